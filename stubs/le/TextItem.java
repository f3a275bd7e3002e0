// Stand-in for the danmaku library's item: its text, size, type (1 right to left, 6 left to right,
// 4 bottom, 5 top), start time and duration, and the clock it is shown against.
package le;

public class TextItem {
    public static final class Duration {
        public long value;

        public Duration(long value) {
            this.value = value;
        }
    }

    public CharSequence text;
    public String[] lines;
    public float paintWidth;
    public float paintHeight;
    public float y;
    public final int type;
    public final long time;
    public final Duration duration;
    /** The current time of the clock this item is shown against. */
    public long timer;

    public TextItem(int type, long time, long duration) {
        this.type = type;
        this.time = time;
        this.duration = new Duration(duration);
    }

    public int getType() {
        return type;
    }

    public long getActualTime() {
        return time;
    }

    public boolean isTimeOut() {
        return timer - time >= duration.value;
    }

    /** Outside when the clock is before the item's start or past its end. */
    public boolean isOutside() {
        long elapsed = timer - time;
        return elapsed <= 0 || elapsed >= duration.value;
    }

    /** Left, top, right and bottom of the item at time, or null when it has no size yet. */
    public float[] getRectAtTime(Scene scene, long time) {
        if (paintWidth <= 0 || paintHeight <= 0) return null;
        float travelled = (scene.getWidth() + paintWidth) * (time - this.time) / duration.value;
        float left;
        if (type == 1) left = scene.getWidth() - travelled;
        else if (type == 6) left = travelled - paintWidth;
        else left = (scene.getWidth() - paintWidth) / 2f;
        return new float[] { left, y, left + paintWidth, y + paintHeight };
    }
}
