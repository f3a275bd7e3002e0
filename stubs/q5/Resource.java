// Stand-in for a video frame resource handed to a Processor.
package q5;

public class Resource {
}
