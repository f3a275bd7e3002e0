// Stand-in for the video frame processor interface that CommonUtils implements.
package c6;

import o5.Holder;
import q5.Resource;

public interface Processor {
    Resource process(Resource videoFrame, Holder listener);
}
