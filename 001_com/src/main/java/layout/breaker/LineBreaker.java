/*
 * Lays out list items vertically by choosing a top coordinate for each item against the items
 * already placed in a pending collection. LineBreaker holds four break strategies: a normal and a
 * fallback one, rebuilt as greedy or optimal on every reset, plus fast and optimal ones created
 * once and kept. Each strategy's breakLine walks its pending collection with a reusable walker and
 * turns the walk's findings into a top, an item to replace and a line count. It then lets an
 * optional listener skip the item, and otherwise lays the item out and records it. A done flag is
 * set by clear and reset to false just before each walk; while it is set, a walker counts and
 * records nothing.
 */
package layout.breaker;

import drawing.DrawContext;
import drawing.ItemCollection;
import model.ListItem;
import model.LoadErrorHandler;
import model.SortableCollection;
import util.ErrorHandler;

public final class LineBreaker {
    /**
     * Both normalBreaker and fallbackBreaker are typed GreedyBreaker but hold an OptimalBreaker
     * after reset(true), since OptimalBreaker extends it through FastBreaker.
     */
    public GreedyBreaker normalBreaker;
    public GreedyBreaker fallbackBreaker;
    public FastBreaker fastBreaker;
    public OptimalBreaker optimalBreaker;
    public LineBreaker() {
        this.normalBreaker = null;
        this.fallbackBreaker = null;
        this.fastBreaker = null;
        this.optimalBreaker = null;
        // The constructor starts in greedy mode; reset(false) fills every field set to null above.
        this.reset(false);
    }
    /**
     * Each call replaces the normal and fallback breakers with fresh instances, dropping their
     * pending items, while the fast and optimal breakers are created only when null and keep their
     * state afterwards.
     */
    public final void reset(boolean breakOptimally) {
        this.normalBreaker = breakOptimally ? new OptimalBreaker() : new GreedyBreaker();
        this.fallbackBreaker = breakOptimally ? new OptimalBreaker() : new GreedyBreaker();
        if (this.fastBreaker == null) {
            this.fastBreaker = new FastBreaker();
        }
        if (this.optimalBreaker == null) {
            this.optimalBreaker = new OptimalBreaker();
        }
    }
    /**
     * Clears each strategy that exists, which empties its pending items and sets its done flag;
     * the fields are public, so any of them may have been set to null from outside.
     */
    public final void clearAll() {
        BreakStrategy strategy = this.normalBreaker;
        if (strategy != null) strategy.clear();
        strategy = this.fallbackBreaker;
        if (strategy != null) strategy.clear();
        strategy = this.fastBreaker;
        if (strategy != null) strategy.clear();
        strategy = this.optimalBreaker;
        if (strategy != null) strategy.clear();
    }
    /**
     * Breaks only on the bottom edge: with top 90, item height 20 and context height 100, 110 >
     * 100 gives true. Unlike the GreedyBreaker test it ignores negative tops and lineEnd.
     */
    public static class FastBreaker extends GreedyBreaker {
        public FastBreaker(){}
        @Override
        public boolean shouldBreak(ListItem item, LoadErrorHandler displayer, float top, ListItem lineEnd) {
            return top + item.height > ((DrawContext) displayer).height;
        }
    }
    /**
     * Places an item at a top derived from the earlier items in pending, or at 0 when it must
     * start over; pending holds the items this breaker has laid out, and walker is reused for
     * every call.
     */
    public static class GreedyBreaker implements BreakStrategy {
        public ItemCollection pending;
        public boolean done;
        public GreedyWalker walker;
        public GreedyBreaker() {
            this.pending = new ItemCollection(1, false);
            this.done = false;
            this.walker = new GreedyWalker();
        }
        @Override
        public void breakLine(ListItem item, LoadErrorHandler displayer, GetRequestCoroutine listener) {
            // Expired items are ignored entirely: no listener call, no layout and pending stays
            // unchanged.
            if (item.isExpired()) {
                return;
            }

            DrawContext context = (DrawContext) displayer;
            context.getMargin();
            // Defaults for an item already shown: zero lines and top 0, and willHit is false
            // because shown is true.
            int lines = 0;
            float top = 0;
            boolean shown = item.isShown();
            int count = 1;
            boolean willHit = !shown && !this.pending.isEmpty();
            ListItem removeItem = null;
            boolean overflow;
            // Only unshown items are matched against pending; top stays 0 and serves as the top
            // edge throughout.
            if (!shown) {
                // Cleared before the walk so the walker records nodes; a later clear sets it
                // again.
                this.done = false;
                GreedyWalker walker = this.walker;
                walker.context = context;
                walker.item = item;
                this.pending.visitSynchronized(walker);
                // buildResult copies the walker's findings into a LineCandidate, so the steps
                // below read a snapshot.
                LineCandidate result = this.walker.buildResult();
                int lineCount = result.lineCount;
                ListItem lineStart = result.lineStart;
                ListItem lineEnd = result.lineEnd;
                ListItem nextNode = result.nextNode;
                ListItem prevNode = result.prevNode;
                boolean overflowed = result.overflow;
                // From here shown means keeping the item out of pending: it is true only if the
                // walk met the item itself and no branch below clears it.
                shown = result.reachedTarget;
                willHit = result.fits;
                boolean checkBreak;
                float lineTop;
                // With a recorded line start, the item goes right below a node that passed willHit
                // if there is one, otherwise at the line start's own top; a line start other than
                // the item itself is replaced by the item in pending.
                if (lineStart != null) {
                    if (nextNode != null) {
                        // top is still 0, so this is just nextNode's bottom; for example, a bottom
                        // of 40 gives lineTop 40.
                        lineTop = nextNode.getBottom() + top;
                    } else {
                        lineTop = lineStart.getTop();
                    }
                    if (lineStart == item) {
                        removeItem = null;
                        checkBreak = true;
                    } else {
                        removeItem = lineStart;
                        checkBreak = true;
                        shown = false;
                    }
                } else if (overflowed && prevNode != null) {
                    lineTop = prevNode.getTop();
                    checkBreak = false;
                    shown = false;
                } else if (nextNode != null) {
                    lineTop = nextNode.getBottom() + top;
                    removeItem = null;
                    willHit = false;
                    checkBreak = true;
                } else if (lineEnd == null) {
                    context.getMargin();
                    lineTop = top;
                    removeItem = null;
                    checkBreak = true;
                } else {
                    lineTop = lineEnd.getTop();
                    removeItem = lineEnd;
                    checkBreak = true;
                    shown = false;
                }
                if (checkBreak) {
                    overflow = this.shouldBreak(item, context, lineTop, lineEnd);
                } else {
                    overflow = false;
                }
                // On a break the item restarts at top 0 with willHit true; the other pending items
                // are dropped by clear() once the listener has not skipped.
                if (overflow) {
                    context.getMargin();
                    lineTop = top;
                    willHit = true;
                } else if (removeItem != null) {
                    count = lineCount - 1;
                } else {
                    count = lineCount;
                }
                context.getMargin();
                // An item placed at top 0 is always added to pending, even if the walk had reached
                // it.
                if (lineTop == top) {
                    shown = false;
                }
                top = lineTop;
                lines = count;
            } else {
                overflow = false;
            }

            // The listener may skip the layout of this item.
            if (listener != null && listener.shouldSkip(item, lines, willHit)) {
                return;
            }

            // Clearing only after the listener check leaves pending intact when the item is
            // skipped; clear also sets done, which the next walk resets.
            if (overflow) {
                this.clear();
            }

            item.resetLayout();
            item.layout(context, top);
            // The replaced node leaves pending before the item enters it, so later walks no longer
            // meet it; removeItem may be null here.
            if (!shown) {
                this.pending.removeItem(removeItem);
                this.pending.addItem(item);
            }
        }
        /**
         * Breaks when the top is negative, when the first other node seen sits below top 0, or
         * when the item would pass the bottom: top 30, height 20 and context height 40 give 50 >
         * 40, so true.
         */
        public boolean shouldBreak(ListItem item, LoadErrorHandler displayer, float top, ListItem lineEnd) {
            DrawContext context = (DrawContext) displayer;
            context.getMargin();
            return top < 0 || lineEnd != null && lineEnd.getTop() > 0.0F || top + item.height > context.height;
        }
        @Override
        public void clear() {
            this.done = true;
            this.pending.clear();
        }
        /**
         * Gathers, node by node, the facts breakLine needs; it only reads the enclosing breaker's
         * done flag.
         */
        public final class GreedyWalker extends SortableCollection.ItemVisitor<ListItem, LineCandidate> {
            public DrawContext context;
            public int count;
            public ListItem lineStart;
            public ListItem lineEnd;
            public ListItem nextNode;
            public ListItem prevNode;
            public ListItem item;
            public boolean overflow;
            public boolean reachedTarget;
            public boolean fits;
            public GreedyWalker() {
                super();
                this.count = 0;
                this.lineStart = null;
                this.lineEnd = null;
                this.nextNode = null;
                this.prevNode = null;
                this.item = null;
                this.overflow = false;
                this.reachedTarget = false;
                this.fits = false;
            }
            @Override
            public final int visit(ListItem node) {
                boolean stopped = GreedyBreaker.this.done;
                if (!stopped) {
                    ++this.count;
                    ListItem item = this.item;
                    // Meeting the item itself makes it the line start and drops any node that
                    // fitted before it.
                    if (node == item) {
                        this.lineStart = node;
                        this.nextNode = null;
                        this.reachedTarget = true;
                        this.fits = false;
                    } else {
                        // lineEnd keeps the first node other than the item.
                        if (this.lineEnd == null) {
                            this.lineEnd = node;
                        }

                        float height = item.height;
                        // A node whose top plus the item's height passes the context height (90 +
                        // 20 > 100) only sets overflow; it becomes neither prevNode nor a line
                        // start.
                        if (node.getTop() + height > this.context.height) {
                            this.overflow = true;
                        } else {
                            ListItem prev = this.prevNode;
                            // prevNode moves to a node whose right edge is at or left of the
                            // current one's, so on ties the later node wins.
                            if (prev == null) {
                                this.prevNode = node;
                            } else if (prev.getRight() >= node.getRight()) {
                                this.prevNode = node;
                            }

                            DrawContext context = this.context;
                            ListItem target = this.item;
                            // The assignment keeps the latest willHit result in fits, whether or
                            // not it passes.
                            if (this.fits = ErrorHandler.willHit(context, node, target, target.duration.value, target.timer.currentTime)) {
                                this.nextNode = node;
                                return 0;
                            }

                            // A node that fails willHit becomes the latest line start.
                            this.lineStart = node;
                        }
                    }
                }

                return 1;
            }
            @Override
            public final void reset() {
                this.count = 0;
                this.prevNode = null;
                this.nextNode = null;
                this.lineEnd = null;
                this.lineStart = null;
                this.fits = false;
                this.reachedTarget = false;
                this.overflow = false;
            }
            public final LineCandidate buildResult() {
                LineCandidate candidate = new LineCandidate();
                candidate.lineCount = this.count;
                candidate.lineEnd = this.lineEnd;
                candidate.lineStart = this.lineStart;
                candidate.nextNode = this.nextNode;
                candidate.prevNode = this.prevNode;
                candidate.overflow = this.overflow;
                candidate.reachedTarget = this.reachedTarget;
                candidate.fits = this.fits;
                return candidate;
            }
        }
    }
    /**
     * Shared by every breaker: breakLine places one item, and listener may be null; clear drops
     * all recorded items.
     */
    public interface BreakStrategy {
        void breakLine(ListItem item, LoadErrorHandler displayer, GetRequestCoroutine listener);
        void clear();
    }
    /**
     * Snapshot of one greedy walk: lineCount is the number of nodes visited while done was false,
     * and each node field stays null when the walk did not set it.
     */
    public static final class LineCandidate {
        public int lineCount;
        public ListItem lineStart;
        public ListItem lineEnd;
        public ListItem nextNode;
        public ListItem prevNode;
        public boolean overflow;
        public boolean reachedTarget;
        public boolean fits;
        public LineCandidate() {
            this.lineCount = 0;
            this.lineStart = null;
            this.lineEnd = null;
            this.nextNode = null;
            this.prevNode = null;
            this.overflow = false;
            this.reachedTarget = false;
            this.fits = false;
        }
    }
    /**
     * Places items from the bottom up: an unplaced item starts flush with the context's bottom and
     * moves up above any pending node that passes willHit. Its methods use pending2 and walker2 in
     * place of the inherited pending and walker, and it replaces FastBreaker's bottom-edge test.
     */
    public static final class OptimalBreaker extends FastBreaker {
        public OptimalWalker walker2;
        public ItemCollection pending2;
        public OptimalBreaker() {
            super();
            this.walker2 = new OptimalWalker();
            this.pending2 = new ItemCollection(2, false);
        }
        @Override
        public final void breakLine(ListItem item, LoadErrorHandler displayer, GetRequestCoroutine listener) {
            if (item.isExpired()) {
                return;
            }

            // A shown item keeps its own top; an unshown one starts at -1, so the check below
            // moves it to the bottom.
            boolean shown = item.isShown();
            float top;
            if (shown) {
                top = item.getTop();
            } else {
                top = -1.0F;
            }

            int lines = 1;
            boolean overflow = false;
            boolean willHit = !shown && !this.pending2.isEmpty();
            DrawContext context = (DrawContext) displayer;
            context.getMargin();
            float margin = 0;
            // Context height 100 and item height 20 give top 80, putting the item's bottom on the
            // context's bottom edge.
            if (top < margin) {
                top = context.height - item.height;
            }

            ListItem removeItem;
            if (!shown) {
                this.done = false;
                OptimalWalker walker = this.walker2;
                // width carries the proposed top into the walk and back out, lowered when a node
                // passes willHit.
                walker.width = top;
                walker.context = context;
                walker.item = item;
                this.pending2.visitSynchronized(walker);
                OptimalWalker result = this.walker2;
                int count = result.count;
                ListItem firstSeen = result.firstSeen;
                removeItem = result.candidate;
                willHit = result.found;
                top = this.walker2.width;
                // firstSeen is the first pending node other than the item; a break is needed when
                // the top is negative or that node does not end exactly at the context height.
                overflow = this.shouldBreak(item, context, top, firstSeen);
                // On a break the item goes back to the bottom-aligned top and willHit is true;
                // pending2 is cleared after the listener check.
                if (overflow) {
                    top = context.height - item.height;
                    shown = false;
                    willHit = true;
                } else {
                    context.getMargin();
                    // A false shouldBreak already means top >= 0, so willHit ends false on this
                    // path.
                    if (top >= margin) {
                        willHit = false;
                    }

                    // lines counts the visited nodes, less one when candidate will be replaced;
                    // shown becomes false, so the item always joins pending2 here.
                    if (removeItem != null) {
                        lines = count - 1;
                        shown = false;
                    } else {
                        shown = false;
                        lines = count;
                    }
                }
            } else {
                // A shown item keeps its top, skips the walk and stays out of pending2.
                removeItem = null;
                lines = 0;
            }

            // The listener may skip the layout of this item.
            if (listener != null && listener.shouldSkip(item, lines, willHit)) {
                return;
            }

            if (overflow) {
                this.clear();
            }

            item.resetLayout();
            item.layout(context, top);
            if (!shown) {
                this.pending2.removeItem(removeItem);
                this.pending2.addItem(item);
            }
        }
        @Override
        public final boolean shouldBreak(ListItem item, LoadErrorHandler displayer, float top, ListItem firstSeen) {
            DrawContext context = (DrawContext) displayer;
            context.getMargin();
            // Context height 100 with a firstSeen bottom of 100 gives no break; a bottom of 95
            // gives a break, as does any negative top.
            return top < 0 || firstSeen != null && firstSeen.getBottom() != context.height;
        }
        @Override
        public final void clear() {
            // Sets done so walker2 records nothing until the next walk, then empties pending2.
            this.done = true;
            this.pending2.clear();
        }
        /**
         * Walks pending2, lowering width above each node that passes willHit and keeping the last
         * node that fails it as the candidate to replace.
         */
        public final class OptimalWalker extends SortableCollection.ItemVisitor<ListItem, LineCandidate> {
            public DrawContext context;
            public float width;
            public int count;
            public ListItem candidate;
            public ListItem firstSeen;
            public ListItem item;
            public boolean found;
            public OptimalWalker() {
                super();
                this.count = 0;
                this.candidate = null;
                this.firstSeen = null;
                this.item = null;
                this.found = false;
            }
            @Override
            public final int visit(ListItem node) {
                boolean stopped = OptimalBreaker.this.done;
                if (!stopped) {
                    ++this.count;
                    // Meeting the item itself drops any candidate and found result gathered so
                    // far.
                    if (node == this.item) {
                        this.candidate = null;
                        this.found = false;
                    } else {
                        // Only the first other node must sit on the bottom edge; if it does not,
                        // the walk records it and moves on without testing it.
                        if (this.firstSeen == null) {
                            this.firstSeen = node;
                            if (node.getBottom() != this.context.height) {
                                return 1;
                            }
                        }

                        float width = this.width;
                        this.context.getMargin();
                        float margin = 0;
                        // Once width is negative, nodes stop producing candidates.
                        if (width < margin) {
                            this.candidate = null;
                        } else {
                            DrawContext context = this.context;
                            ListItem target = this.item;
                            // A node passing willHit moves the proposed top to just above it and
                            // returns 0: a node top of 60 and an item height of 20 give width 40.
                            if (this.found = ErrorHandler.willHit(context, node, target, target.duration.value, target.timer.currentTime)) {
                                float nodeTop = node.getTop();
                                this.width = nodeTop - margin - this.item.height;
                                return 0;
                            }

                            // A node failing willHit becomes the candidate to replace.
                            this.candidate = node;
                        }
                    }
                }

                return 1;
            }
            @Override
            public final void reset() {
                this.count = 0;
                this.firstSeen = null;
                this.candidate = null;
                this.found = false;
            }
        }
    }
}
