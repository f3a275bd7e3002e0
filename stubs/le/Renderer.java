// Stand-in for the danmaku library's renderer: draws one item into a canvas.
package le;

import android.graphics.Canvas;

public interface Renderer {
    void draw(TextItem item, Canvas canvas);
}
