// Stand-in for the HTML library's tree node: a named node with ordered children.
package fg;

import java.util.ArrayList;
import java.util.List;

public class Node {
    public final String name;
    public Node parentNode;
    public int siblingIndex;
    private final List<Node> children = new ArrayList<>();

    public Node(String name) {
        this.name = name;
    }

    public Node appendChild(Node child) {
        child.remove();
        child.parentNode = this;
        child.siblingIndex = children.size();
        children.add(child);
        return this;
    }

    /** Detaches this node from its parent. */
    public void remove() {
        if (parentNode == null) return;
        List<Node> siblings = parentNode.children;
        siblings.remove(siblingIndex);
        for (int i = siblingIndex; i < siblings.size(); i++) siblings.get(i).siblingIndex = i;
        parentNode = null;
    }

    public int childNodeSize() {
        return children.size();
    }

    public Node childNode(int index) {
        return children.get(index);
    }

    public Node nextSibling() {
        if (parentNode == null) return null;
        int next = siblingIndex + 1;
        return next < parentNode.children.size() ? parentNode.children.get(next) : null;
    }

    @Override
    public String toString() {
        return name;
    }
}
