/*
 * Builds name-keyed lookup tables of XPath axes, functions and node tests once, during class
 * initialization. Each listed class is instantiated through its no-argument constructor and stored
 * under the name its own name() returns. A class whose construction fails is logged and left out,
 * so later lookups of its name find nothing. getNodeTest turns a missing node-test name into an
 * UnsupportedXPathException, while the axes and functions maps are public static fields read
 * directly.
 */
package app.xpath;

import errors.ThrowableMessages;

import java.util.HashMap;

import logging.AppLogger;
import logging.LoggerProvider;

import xpath.axis.AncestorAxis;
import xpath.axis.AncestorOrSelfAxis;
import xpath.axis.AttributeAxis;
import xpath.axis.ChildAxis;
import xpath.axis.DescendantAxis;
import xpath.axis.DescendantOrSelfAxis;
import xpath.axis.FollowingAxis;
import xpath.axis.FollowingSiblingAxis;
import xpath.axis.FollowingSiblingOneAxis;
import xpath.axis.ParentAxis;
import xpath.axis.PrecedingAxis;
import xpath.axis.PrecedingSiblingAxis;
import xpath.axis.PrecedingSiblingOneAxis;
import xpath.axis.SelfAxis;
import xpath.core.Axis;
import xpath.core.NodeTest;
import xpath.core.XPathFunction;
import xpath.exception.UnsupportedXPathException;
import xpath.function.ConcatFunction;
import xpath.function.ContainsFunction;
import xpath.function.CountFunction;
import xpath.function.FirstFunction;
import xpath.function.FormatDateFunction;
import xpath.function.LastFunction;
import xpath.function.NotFunction;
import xpath.function.PositionFunction;
import xpath.function.StartsWithFunction;
import xpath.function.StringLengthFunction;
import xpath.function.SubStringAfterFunction;
import xpath.function.SubStringAfterLastFunction;
import xpath.function.SubStringBeforeFunction;
import xpath.function.SubStringBeforeLastFunction;
import xpath.function.SubStringExFunction;
import xpath.function.SubStringFunction;
import xpath.function.TrimFunction;
import xpath.nodetest.AllTextNodeTest;
import xpath.nodetest.AnyNodeTest;
import xpath.nodetest.HtmlNodeTest;
import xpath.nodetest.NumNodeTest;
import xpath.nodetest.OuterHtmlNodeTest;
import xpath.nodetest.TextNodeTest;

public final class XPathRegistry {

    /**
     * Maps each axis name to a single instance, so every lookup of that name gets the same object.
     */
    public static HashMap axes = new HashMap();

    public static HashMap nodeTests = new HashMap();

    public static HashMap functions = new HashMap();

    public static AppLogger log = LoggerProvider.forClass(XPathRegistry.class);

    static {
        // Axes
        for (Class clazz : new Class[]{
                AncestorOrSelfAxis.class,
                AncestorAxis.class,
                AttributeAxis.class,
                ChildAxis.class,
                DescendantOrSelfAxis.class,
                DescendantAxis.class,
                FollowingAxis.class,
                FollowingSiblingOneAxis.class,
                FollowingSiblingAxis.class,
                ParentAxis.class,
                PrecedingAxis.class,
                PrecedingSiblingOneAxis.class,
                PrecedingSiblingAxis.class,
                SelfAxis.class
        }) {
            try {
                // Class.newInstance needs an accessible no-argument constructor. Any exception,
                // including one thrown inside the constructor, is caught below.
                final Axis axis = (Axis) clazz.newInstance();
                // If two classes report the same name, the one later in the array replaces the
                // earlier entry.
                axes.put(axis.name(), axis);
            } catch (Exception e) {
                // Logging instead of rethrowing keeps one failing class from aborting the whole
                // static initializer, so the remaining entries still register.
                log.error(ThrowableMessages.describe(e), e);
            }
        }

        // Functions
        for (Class clazz : new Class[]{
                ConcatFunction.class,
                ContainsFunction.class,
                CountFunction.class,
                FirstFunction.class,
                LastFunction.class,
                NotFunction.class,
                PositionFunction.class,
                StartsWithFunction.class,
                StringLengthFunction.class,
                SubStringFunction.class,
                SubStringAfterFunction.class,
                SubStringBeforeFunction.class,
                SubStringExFunction.class,
                FormatDateFunction.class,
                SubStringAfterLastFunction.class,
                SubStringBeforeLastFunction.class,
                TrimFunction.class
        }) {
            try {
                final XPathFunction function = (XPathFunction) clazz.newInstance();
                // Functions are keyed the same way as axes, so a duplicate name also resolves to
                // whichever class comes last in the array.
                functions.put(function.name(), function);
            } catch (Exception e) {
                log.error(ThrowableMessages.describe(e), e);
            }
        }

        // Node tests
        for (Class clazz : new Class[]{
                AllTextNodeTest.class,
                HtmlNodeTest.class,
                AnyNodeTest.class,
                NumNodeTest.class,
                OuterHtmlNodeTest.class,
                TextNodeTest.class,
        }) {
            try {
                final NodeTest nodeTest = (NodeTest) clazz.newInstance();
                // Keys are the exact strings the classes report, and HashMap matches them with
                // String.equals, so lookups are case-sensitive.
                nodeTests.put(nodeTest.name(), nodeTest);
            } catch (Exception e) {
                log.error(ThrowableMessages.describe(e), e);
            }
        }
    }

    /**
     * Returns the shared instance registered under the exact name. A name that was never
     * registered, or whose class failed to instantiate, gives an UnsupportedXPathException whose
     * message includes the requested name.
     */
    public static NodeTest getNodeTest(String testName) {
        NodeTest nodeTest = (NodeTest) nodeTests.get(testName);
        if (nodeTest == null) {
            throw new UnsupportedXPathException("not support nodeTest: " + testName);
        }
        return nodeTest;
    }

}
