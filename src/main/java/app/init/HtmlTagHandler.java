/*
 * Renders two custom tags in Html.fromHtml output. The del tag becomes a strikethrough span, and
 * size with a value attribute becomes an AbsoluteSizeSpan in pixels. Each opening tag pushes the
 * current text length, and each closing tag pops it and spans from there to the current end. The
 * size value is read on the opening tag by reflecting into the XMLReader's current element
 * attributes and is held on a second stack until the tag closes. Both stacks are created lazily on
 * first use.
 */
package app.init;

import android.text.Editable;
import android.text.Html;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Stack;

import org.xml.sax.XMLReader;

public final class HtmlTagHandler implements Html.TagHandler{

    /**
     * Pending size values, one per open size tag; an entry is null when the attribute could not be
     * read.
     */
    public Stack<String> sizeValues;

    /**
     * One stack holds the start offsets of both del and size tags, so a closing tag pops the most
     * recent opening of either kind; only properly nested markup keeps them paired.
     */
    public Stack<Integer> spanStarts;

    @Override
    public final void handleTag(boolean z, String str, Editable editable, XMLReader xMLReader) {
        // z is true for an opening tag and false for a closing one.
        if (z) {
            if (str.equalsIgnoreCase("del")) {
                if (this.spanStarts == null) {
                    this.spanStarts = new Stack<>();
                }
                Stack<Integer> stack = this.spanStarts;
                // The start is the current length, so the span later covers the text appended
                // between the opening and closing tags.
                stack.push(editable.length());
            } else if (str.equalsIgnoreCase("size")) {
                if (this.spanStarts == null) {
                    this.spanStarts = new Stack<>();
                }
                Stack<Integer> stack2 = this.spanStarts;
                stack2.push(editable.length());
                if (this.sizeValues == null) {
                    this.sizeValues = new Stack<>();
                }
                Stack<String> stack3 = this.sizeValues;
                String str2 = null;
                // 通过反射读取 size 标签的 value 属性
                try {
                    Class<?> cls = xMLReader.getClass();
                    Field declaredField = cls.getDeclaredField("theNewElement");
                    declaredField.setAccessible(true);
                    Object obj = declaredField.get(xMLReader);
                    Field declaredField2 = obj.getClass().getDeclaredField("theAtts");
                    declaredField2.setAccessible(true);
                    Object obj2 = declaredField2.get(obj);
                    Field declaredField3 = obj2.getClass().getDeclaredField("data");
                    declaredField3.setAccessible(true);
                    String[] strArr = (String[]) declaredField3.get(obj2);
                    Field declaredField4 = obj2.getClass().getDeclaredField("length");
                    declaredField4.setAccessible(true);
                    Object obj3 = declaredField4.get(obj2);
                    int intValue = ((Integer) obj3).intValue();
                    // The attribute array uses the SAX AttributesImpl layout of five strings per
                    // attribute (uri, local name, qualified name, type, value). For example,
                    // attribute i = 1 has its local name at index 6 and its value at index 9.
                    int i = 0;
                    while (true) {
                        if (i >= intValue) {
                            break;
                        } else if ("value".equals(strArr[(i * 5) + 1])) {
                            str2 = strArr[(i * 5) + 4];
                            break;
                        } else {
                            i++;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null is pushed when no value attribute is found or reflection fails, which
                // keeps one entry per open size tag.
                stack3.push(str2);
            }
        } else if (str.equalsIgnoreCase("del")) {
            Stack<Integer> stack4 = this.spanStarts;
            // A closing del assumes a matching opening. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so
            // text later inserted at either edge is not covered.
            editable.setSpan(new StrikethroughSpan(), stack4.pop().intValue(), editable.length(), 33);
        } else if (str.equalsIgnoreCase("size")) {
            Collection collection = this.sizeValues;
            // With no pending size values the closing tag is ignored and nothing is popped from
            // spanStarts.
            if (collection == null || collection.isEmpty()) {
            } else {
                try {
                    Stack<String> stack5 = this.sizeValues;
                    Stack<Integer> stack6 = this.spanStarts;
                    // The start offset is popped before parsing. When parseInt throws on a null or
                    // non-numeric value, both stacks have still shrunk by one and stay aligned;
                    // that tag simply gets no span.
                    int start = stack6.pop().intValue();
                    // A value of "28" gives a 28-pixel size, because the dip flag is false.
                    int parseInt = Integer.parseInt(stack5.pop());
                    editable.setSpan(new AbsoluteSizeSpan(parseInt, false), start, editable.length(), 33);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
