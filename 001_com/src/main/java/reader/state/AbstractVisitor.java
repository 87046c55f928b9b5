/*
 * Base tree visitor with no-op begin and finish hooks and a child walk that subclasses reuse.
 */
package reader.state;

import tree.TreeNode;
import tree.TreeVisitor;

public abstract class AbstractVisitor implements TreeVisitor {

    @Override
    public final void begin() {
    }

    @Override
    public final void finish() {
    }

    @Override
    public final Object visitChildren(TreeNode context) {
        // Each child's accept result overwrites the previous one, so the method returns the last
        // child's result, or null for a node with no children.
        Object result = null;
        int size = context.getChildCount();
        for (int i = 0; i < size; i++)
            result = context.getChild(i).accept(this);
        return result;
    }
}
