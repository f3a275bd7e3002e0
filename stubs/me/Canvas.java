// Stand-in for the danmaku library's drawing cache: its holder and its size in bytes.
package me;

public class Canvas {
    public final Holder holder = new Holder();
    public int size;
}
