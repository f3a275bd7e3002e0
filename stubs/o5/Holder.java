// Stand-in for the listener holder handed to a Processor with each frame.
package o5;

public class Holder {
}
