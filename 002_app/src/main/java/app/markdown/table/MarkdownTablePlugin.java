/*
 * Parses pipe tables in Markdown. TableBlockParserFactory starts a table when a single-line
 * paragraph containing a pipe is followed by a delimiter row. It reads one alignment per column
 * and splits the paragraph into header cells with splitRow. The plugin then keeps accepting lines
 * in a while they contain a pipe, and f stores all but the first. g later splits each stored line
 * with splitRow and builds header and body rows under rootNode. The header fixes the column count,
 * and every cell, header or body, is made by createCell with that column's alignment.
 */
package app.markdown.table;

import bf.u_2;

import df.e;

import java.util.ArrayList;
import java.util.List;

import app.module2.c_2;
import app.module2.d;

import ye.b;
import ye.h;
import ye.n;

/**
 * 解析 Markdown 表格的插件
 */
public final class MarkdownTablePlugin extends df.a_2 {
    /**
     * Root of the produced tree; g attaches a header section and, only when at least one body line
     * exists, a body section as its children.
     */
    public final we.a_2 rootNode = new we.a_2();
    /**
     * One entry per delimiter column, in order; an entry is null when that column had neither a
     * leading nor a trailing colon.
     */
    public final List<c_2.a_2> alignments;
    /**
     * Header text split by splitRow; its size fixes how many cells every row gets in g.
     */
    public final List<String> headerCells;
    /**
     * Raw lines kept by f, split into cells only later in g.
     */
    public final ArrayList bodyLines = new ArrayList();
    /**
     * Cleared by the first call to f, so only that first line is skipped.
     */
    public boolean firstLine = true;

    public MarkdownTablePlugin(final ArrayList alignments, final ArrayList headerCells) {
        this.alignments = alignments;
        this.headerCells = headerCells;
    }

    /**
     * Splits one row into cell strings after trimming and dropping one leading pipe: an unescaped
     * pipe ends a cell, backslash-pipe yields a literal pipe, and any other backslash is kept.
     * Cells are not trimmed here. For "| a | b\|c |" the result is [" a ", " b|c "], while "a||b"
     * keeps the empty middle cell.
     */
    public static ArrayList splitRow(final CharSequence input) {
        String line = input.toString().trim();
        if (line.startsWith("|")) {
            line = line.substring(1);
        }

        ArrayList cells = new ArrayList();
        StringBuilder cur = new StringBuilder();
        int index = 0;

        for (int end = line.length(); index < end; ++index) {
            char ch = line.charAt(index);
            switch (ch) {
                case '\\':
                    // 转义的竖线作为普通字符
                    if (index + 1 < line.length() && line.charAt(index + 1) == '|') {
                        cur.append('|');
                        ++index;
                    } else {
                        cur.append('\\');
                    }
                    break;
                case '|':
                    cells.add(cur.toString());
                    cur.setLength(0);
                    break;
                default:
                    cur.append(ch);
            }
        }

        // Only a non-empty remainder becomes a cell, so a closing pipe adds no empty cell, and a
        // line of just "|" or an empty line gives an empty list.
        if (cur.length() > 0) {
            cells.add(cur.toString());
        }

        return cells;
    }

    /**
     * Any line with a pipe anywhere, even inside plain text, returns b.a at position
     * parserState.b, so the table runs until the first pipe-free line, for which null is returned.
     */
    @Override
    public final b a(final e state) {
        h parserState = (h) state;
        // 仍含竖线的行继续属于表格
        if (parserState.a.toString().contains("|")) {
            return b.a(parserState.b);
        }
        return null;
    }

    @Override
    public final bf.b e() {
        return this.rootNode;
    }

    /**
     * The first call only clears firstLine and drops its line; the header cells already came in
     * through the constructor, so later lines go unparsed into bodyLines.
     */
    @Override
    public final void f(final CharSequence line) {
        if (this.firstLine) {
            this.firstLine = false;
        } else {
            this.bodyLines.add(line);
        }

    }

    /**
     * Builds the tree from the collected data, passing each cell's trimmed text to visitor.f. It
     * reads bodyLines once, so it belongs after the last call to f. Header cells go into a d
     * section as one we.e row, each cell with f set to true.
     */
    public final void g(final n visitor) {
        int headerCellCount = this.headerCells.size();
        u_2 maBlock = new d();
        ((u_2) this.rootNode).b(maBlock);
        u_2 rowNode = new we.e();
        maBlock.b(rowNode);

        for (int hpi = 0; hpi < headerCellCount; ++hpi) {
            c_2 cellNode = this.createCell(this.headerCells.get(hpi), hpi, visitor);
            cellNode.f = true;
            rowNode.b(cellNode);
        }

        u_2 maBlock_ = null;

        for (CharSequence rali : (ArrayList<CharSequence>) this.bodyLines) {
            ArrayList cells = splitRow(rali);
            u_2 rowNode_ = new we.e();

            // Each body row gets exactly headerCellCount cells: with two header cells, "x|y|z"
            // keeps x and y and drops z, while "x" gets x and an empty second cell.
            for (int cellIndex = 0; cellIndex < headerCellCount; ++cellIndex) {
                /**
                 * 如果没了, 就先用空白代替
                 */
                String cellContent = cellIndex < cells.size() ? (String) cells.get(cellIndex) : "";
                c_2 cell = this.createCell(cellContent, cellIndex, visitor);
                rowNode_.b(cell);
            }

            // The body section is made on the first body row, so a table with no body lines has
            // only the header section under rootNode.
            if (maBlock_ == null) {
                maBlock_ = new we.b();
                ((u_2) this.rootNode).b(maBlock_);
            }

            maBlock_.b(rowNode_);
        }

    }

    /**
     * Creates one cell, sets its g alignment when the column index is in range and otherwise
     * leaves it as constructed, then hands the trimmed text with the cell to visitor.f. The
     * factory ensures at least as many alignments as header cells, so calls from g are always in
     * range.
     */
    public final c_2 createCell(final String content, final int columnIndex, final n visitor) {
        c_2 cellNode = new c_2();
        if (columnIndex < this.alignments.size()) {
            cellNode.g = (c_2.a_2) this.alignments.get(columnIndex);
        }

        visitor.f(content.trim(), cellNode);
        return cellNode;
    }

    public static final class TableBlockParserFactory extends df.b {
        /**
         * Recognizes a table start: the paragraph so far must be one line with a pipe, and the
         * current line, read from position pb.b, must be a delimiter row.
         */
        public final ye.d a(final e block, final h.a_2 parserState) {
            h pb = (h) block;
            CharSequence ins = pb.a;
            StringBuilder tl = parserState.a();
            // tl is the text from parserState.a(); a null value, no pipe, or a line break in it
            // rejects the start.
            if (tl != null && tl.toString().contains("|") && !tl.toString().contains("\n")) {
                CharSequence dlr = ins.subSequence(pb.b, ins.length());
                ArrayList alignments = new ArrayList();
                boolean hasPipe = false;
                int pipeCount = 0;
                // ali walks dlr, pipeCount counts pipes since the last column, and hasPipe records
                // whether any pipe appeared at all.
                int ali = 0;

                scan:
                while (ali < dlr.length()) {
                    char charAt = dlr.charAt(ali);
                    switch (charAt) {
                        case '|':
                            ++ali;
                            ++pipeCount;
                            // Two pipes with no column between them, as in "---||---", reject the
                            // row.
                            if (pipeCount > 1) {
                                alignments = null;
                                break scan;
                            }

                            hasPipe = true;
                            break;
                        case '-':
                        case ':':
                            // Each column is an optional colon, at least one dash and an optional
                            // colon, and it needs a pipe before it unless it is the first, so "---
                            // ---" fails at the second dash run.
                            if (pipeCount != 0 || alignments.isEmpty()) {
                                boolean starter = charAt == ':';
                                if (starter) {
                                    ++ali;
                                }

                                boolean hasDash = false;

                                while (ali < dlr.length() && dlr.charAt(ali) == '-') {
                                    ++ali;
                                    hasDash = true;
                                }

                                if (hasDash) {
                                    boolean ender;
                                    c_2.a_2 alignment;
                                    if (ali < dlr.length() && dlr.charAt(ali) == ':') {
                                        ender = true;
                                        ++ali;
                                    } else {
                                        ender = false;
                                    }

                                    // Colons pick the alignment: ":-:" gives CENTER, ":--" LEFT,
                                    // "--:" RIGHT and "---" null. Tracing "| :-- | --: |" yields
                                    // [LEFT, RIGHT].
                                    if (starter && ender) {
                                        alignment = c_2.a_2.CENTER;
                                    } else if (starter) {
                                        alignment = c_2.a_2.LEFT;
                                    } else if (ender) {
                                        alignment = c_2.a_2.RIGHT;
                                    } else {
                                        alignment = null;
                                    }

                                    alignments.add(alignment);
                                    // 每解析完一列, 竖线重新计数
                                    pipeCount = 0;
                                    break;
                                }
                            }

                            // Reached when a column has no dash, such as a lone colon, or lacks
                            // its separating pipe.
                            alignments = null;
                            break scan;
                        // Blanks around columns and pipes are skipped.
                        case '\t':
                        case ' ':
                            ++ali;
                            break;
                        // Any other character means the line is not a delimiter row.
                        default:
                            alignments = null;
                            break scan;
                    }
                }

                // 分隔行至少要有一个竖线
                if (!hasPipe) {
                    alignments = null;
                }

                // An empty alignment list, such as from a line of only pipes and spaces, is
                // rejected as well.
                if (alignments != null && !alignments.isEmpty()) {
                    ArrayList headerCells = MarkdownTablePlugin.splitRow(tl);
                    // The delimiter may define more columns than the header but not fewer: header
                    // "a|b|c" over "---|---" fails because 2 < 3.
                    if (alignments.size() >= headerCells.size()) {
                        df.c_2 plg = new MarkdownTablePlugin(alignments, headerCells);
                        ye.d result = new ye.d(new df.c_2[]{plg});
                        result.b = pb.b;
                        result.d = true;
                        return result;
                    }
                }

                return null;
            } else {
                return null;
            }
        }
    }
}
