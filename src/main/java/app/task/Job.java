/*
 * A task with a public duration field that passes 1 to its base class.
 */
package app.task;

import base.TaskBase;

public final class Job extends TaskBase {
    public long duration;

    public Job() {
        super(1);
    }
}
