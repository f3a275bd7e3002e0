// Stand-in for the HTML library's node visitor.
package hg;

import fg.Node;

public interface TreeVisitor {
    void head(Node node, int depth);

    void tail(Node node, int depth);
}
