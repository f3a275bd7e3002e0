package media;

/**
 * What a JobFactory makes of a Job.
 */
public class JobResult {
}
