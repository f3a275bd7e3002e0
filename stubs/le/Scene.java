// Stand-in for the danmaku library's display: the area danmaku move across.
package le;

public interface Scene {
    int getWidth();
}
