/*
 * Describes a share picture as data: one background image with its size, and a list of elements
 * carrying position, size, colors, text runs and trailing images. Every class has a full
 * constructor that rejects null references, a mask-driven constructor that swaps chosen arguments
 * for defaults, and a no-argument constructor that sets the whole mask so every field gets its
 * default of 0, false, "" or an empty list. Values are read back through getters; only an
 * Element's height, src and y can change after construction. The @Keep annotations stop code
 * shrinking from removing or renaming these classes.
 */
package com.drareto.valsania.home;

import androidx.annotation.Keep;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Top-level holder pairing the background with the element list; both references are fixed after
 * construction.
 */
@Keep
public final class ShareElement {
    private final ShareElement.BackgroundImg backgroundImg;
    private final List<ShareElement.Element> elementList;

    public ShareElement(ShareElement.BackgroundImg backgroundImg, List<ShareElement.Element> elementList) {
        // Both arguments must be non-null; the Kotlin check throws before any field is set.
        Intrinsics.checkNotNullParameter(backgroundImg, "backgroundImg");
        Intrinsics.checkNotNullParameter(elementList, "elementList");
        this.backgroundImg = backgroundImg;
        this.elementList = elementList;
    }

    // Default-arguments constructor: each set bit in mask selects the default value of that parameter
    public ShareElement(ShareElement.BackgroundImg backgroundImg, List elementList, int mask, DefaultConstructorMarker marker) {
        // With mask 3, which the no-argument constructor passes, bit 1 gives a BackgroundImg built
        // with mask 7 (height 0, src "", width 0) and bit 2 gives an empty list. With mask 2 the
        // caller's background is kept and only the list is replaced.
        this((mask & 1) != 0 ? new ShareElement.BackgroundImg(0, null, 0, 7, null) : backgroundImg,
                (mask & 2) != 0 ? EmptyList.INSTANCE : elementList);
    }

    /**
     * Both mask bits are set, so the null arguments are never used.
     */
    public ShareElement() {
        this(null, null, 3, null);
    }

    public final ShareElement.BackgroundImg getBackgroundImg() {
        return this.backgroundImg;
    }

    /**
     * When defaulted this is Kotlin's read-only EmptyList, on which add throws.
     */
    public final List<ShareElement.Element> getElementList() {
        return this.elementList;
    }

    /**
     * Background source with integer height and width; all three fields are fixed after
     * construction.
     */
    @Keep
    public static final class BackgroundImg {
        private final int height;
        private final String src;
        private final int width;

        public BackgroundImg(int height, String src, int width) {
            // Only src is checked, since height and width are primitives and cannot be null.
            Intrinsics.checkNotNullParameter(src, "src");
            this.height = height;
            this.src = src;
            this.width = width;
        }

        // Default-arguments constructor: each set bit in mask selects the default value of that parameter
        public BackgroundImg(int height, String src, int width, int mask, DefaultConstructorMarker marker) {
            // Bit 1 defaults height, bit 2 src and bit 4 width; mask 5, for example, keeps the
            // given src and sets both sizes to 0.
            this((mask & 1) != 0 ? 0 : height,
                    (mask & 2) != 0 ? "" : src,
                    (mask & 4) != 0 ? 0 : width);
        }

        public BackgroundImg() {
            // Mask 7 sets all three bits, so the null src passed here becomes "" before the
            // non-null check runs.
            this(0, (String)null, 0, 7, (DefaultConstructorMarker)null);
        }

        public final int getHeight() {
            return this.height;
        }

        public final String getSrc() {
            return this.src;
        }

        public final int getWidth() {
            return this.width;
        }
    }

    /**
     * One item of the share picture; its type string and the flags below are stored as given and
     * are not interpreted in this class.
     */
    @Keep
    public static final class Element {
        private final int backcolorGradient;
        private final List<String> backcolors;
        private final boolean centerInHorizontal;
        private final boolean centerInVertical;
        private final String color;
        private final List<ShareElement.Element.EndImg> endImgList;
        private final List<ShareElement.Element.TextList> textList;
        private final String fontSize;
        /**
         * height, src and y are the only non-final fields; setHeight, setSrc and setY change them
         * after construction, so an Element can be adjusted in place.
         */
        private int height;
        private final boolean isBarcode;
        private final boolean isBold;
        private final boolean isRound;
        private final boolean xKeep;
        private final int gravity;
        private final int paddingLeft;
        private final int paddingRight;
        private final int roundRadius;
        private final int xMargin;
        private String src;
        private final String type;
        private final int width;
        private final int x;
        private int y;

        /**
         * Seven reference parameters are checked for null, and the rest are primitives. Parameter
         * order differs from field order, so calls must follow this signature rather than the
         * field list.
         */
        public Element(int backcolorGradient, List<String> backcolors, boolean centerInHorizontal,
                boolean centerInVertical, String color, List<ShareElement.Element.EndImg> endImgList,
                List<ShareElement.Element.TextList> textList, String fontSize, int height, boolean isBold,
                boolean isRound, int paddingLeft, int paddingRight, int roundRadius, String src, String type,
                int width, int x, int y, boolean isBarcode, boolean xKeep, int xMargin, int gravity) {
            Intrinsics.checkNotNullParameter(backcolors, "backcolors");
            Intrinsics.checkNotNullParameter(color, "color");
            Intrinsics.checkNotNullParameter(endImgList, "endImgList");
            Intrinsics.checkNotNullParameter(textList, "textList");
            Intrinsics.checkNotNullParameter(fontSize, "fontSize");
            Intrinsics.checkNotNullParameter(src, "src");
            Intrinsics.checkNotNullParameter(type, "type");
            this.backcolorGradient = backcolorGradient;
            this.backcolors = backcolors;
            this.centerInHorizontal = centerInHorizontal;
            this.centerInVertical = centerInVertical;
            this.color = color;
            this.endImgList = endImgList;
            this.textList = textList;
            this.fontSize = fontSize;
            this.height = height;
            this.isBold = isBold;
            this.isRound = isRound;
            this.paddingLeft = paddingLeft;
            this.paddingRight = paddingRight;
            this.roundRadius = roundRadius;
            this.src = src;
            this.type = type;
            this.width = width;
            this.x = x;
            this.y = y;
            this.isBarcode = isBarcode;
            this.xKeep = xKeep;
            this.xMargin = xMargin;
            this.gravity = gravity;
        }

        // Default-arguments constructor: each set bit in mask selects the default value of that parameter
        public Element(int backcolorGradient, List backcolors, boolean centerInHorizontal, boolean centerInVertical,
                String color, List endImgList, List textList, String fontSize, int height, boolean isBold,
                boolean isRound, int paddingLeft, int paddingRight, int roundRadius, String src, String type,
                int width, int x, int y, boolean isBarcode, boolean xKeep, int xMargin, int gravity, int mask,
                DefaultConstructorMarker marker) {
            // Mask bits follow signature order, from 0x1 for backcolorGradient to 0x400000 for
            // gravity; mask 0x10 | 0x4000, for example, replaces only color and src with "".
            this((mask & 1) != 0 ? 0 : backcolorGradient,
                    (mask & 2) != 0 ? EmptyList.INSTANCE : backcolors,
                    (mask & 4) != 0 ? false : centerInHorizontal,
                    (mask & 8) != 0 ? false : centerInVertical,
                    (mask & 0x10) != 0 ? "" : color,
                    (mask & 0x20) != 0 ? EmptyList.INSTANCE : endImgList,
                    (mask & 0x40) != 0 ? EmptyList.INSTANCE : textList,
                    (mask & 0x80) != 0 ? "" : fontSize,
                    (mask & 0x100) != 0 ? 0 : height,
                    (mask & 0x200) != 0 ? false : isBold,
                    (mask & 0x400) != 0 ? false : isRound,
                    (mask & 0x800) != 0 ? 0 : paddingLeft,
                    (mask & 0x1000) != 0 ? 0 : paddingRight,
                    (mask & 0x2000) != 0 ? 0 : roundRadius,
                    (mask & 0x4000) != 0 ? "" : src,
                    (mask & 0x8000) != 0 ? "" : type,
                    (mask & 0x10000) != 0 ? 0 : width,
                    (mask & 0x20000) != 0 ? 0 : x,
                    (mask & 0x40000) != 0 ? 0 : y,
                    (mask & 0x80000) != 0 ? false : isBarcode,
                    (mask & 0x100000) != 0 ? false : xKeep,
                    (mask & 0x200000) != 0 ? 0 : xMargin,
                    (mask & 0x400000) != 0 ? 0 : gravity);
        }

        public Element() {
            // 8388607 is 2^23 - 1, which sets all 23 mask bits, so every parameter takes its
            // default and the nulls passed here never reach the non-null checks.
            this(0, null, false, false, null, null, null, null, 0, false, false, 0, 0, 0, null, null, 0, 0, 0, false,
                    false, 0, 0, 8388607, null);
        }

        public final int getBackcolorGradient() {
            return this.backcolorGradient;
        }

        /**
         * When defaulted this is the read-only EmptyList, so adding colors to it throws.
         */
        public final List<String> getBackcolors() {
            return this.backcolors;
        }

        public final boolean getCenterInHorizontal() {
            return this.centerInHorizontal;
        }

        public final boolean getCenterInVertical() {
            return this.centerInVertical;
        }

        public final String getColor() {
            return this.color;
        }

        /**
         * endImgList and textList below also default to the read-only EmptyList.
         */
        public final List<ShareElement.Element.EndImg> getEndImgList() {
            return this.endImgList;
        }

        public final String getFontSize() {
            return this.fontSize;
        }

        public final int getGravity() {
            return this.gravity;
        }

        public final int getHeight() {
            return this.height;
        }

        public final int getPaddingLeft() {
            return this.paddingLeft;
        }

        public final int getPaddingRight() {
            return this.paddingRight;
        }

        public final int getRoundRadius() {
            return this.roundRadius;
        }

        public final String getSrc() {
            return this.src;
        }

        public final List<ShareElement.Element.TextList> getTextList() {
            return this.textList;
        }

        public final String getType() {
            return this.type;
        }

        public final int getWidth() {
            return this.width;
        }

        public final int getX() {
            return this.x;
        }

        public final boolean getXKeep() {
            return this.xKeep;
        }

        public final int getXMargin() {
            return this.xMargin;
        }

        public final int getY() {
            return this.y;
        }

        /**
         * The three boolean flags isBarcode, isBold and isRound are read through is-prefixed
         * getters; the other two booleans use get-prefixed ones.
         */
        public final boolean isBarcode() {
            return this.isBarcode;
        }

        public final boolean isBold() {
            return this.isBold;
        }

        public final boolean isRound() {
            return this.isRound;
        }

        /**
         * No range check: any int, including a negative one, is stored.
         */
        public final void setHeight(int height) {
            this.height = height;
        }

        public final void setSrc(String src) {
            // Rejects null with the same Kotlin check as the constructor, so src stays non-null
            // for the object's whole life.
            Intrinsics.checkNotNullParameter(src, "<set-?>");
            this.src = src;
        }

        /**
         * Like setHeight, stores the value unchecked; x stays fixed while y can move.
         */
        public final void setY(int y) {
            this.y = y;
        }

        /**
         * Trailing image inside an element, with source, size and border; all five fields are
         * fixed after construction.
         */
        @Keep
        public static final class EndImg {
            private final int height;
            private final String src;
            private final int width;
            private final int borderWidth;
            private final String borderColor;

            public EndImg(int height, String src, int width, int borderWidth, String borderColor) {
                // src and borderColor must be non-null; the numeric fields accept any value.
                Intrinsics.checkNotNullParameter(src, "src");
                Intrinsics.checkNotNullParameter(borderColor, "borderColor");
                this.height = height;
                this.src = src;
                this.width = width;
                this.borderWidth = borderWidth;
                this.borderColor = borderColor;
            }

            // Default-arguments constructor: each set bit in mask selects the default value of that parameter
            public EndImg(int height, String src, int width, int borderWidth, String borderColor, int mask, DefaultConstructorMarker marker) {
                // Bits 1, 2, 4, 8 and 16 pick height, src, width, borderWidth and borderColor, so
                // mask 31 defaults all five.
                this((mask & 1) != 0 ? 0 : height,
                        (mask & 2) != 0 ? "" : src,
                        (mask & 4) != 0 ? 0 : width,
                        (mask & 8) != 0 ? 0 : borderWidth,
                        (mask & 16) != 0 ? "" : borderColor);
            }

            public EndImg() {
                // Mask 31 covers every parameter, so the null strings passed here become "" before
                // the null checks.
                this(0, (String)null, 0, 0, (String)null, 31, (DefaultConstructorMarker)null);
            }

            public final String getBorderColor() {
                return this.borderColor;
            }

            public final int getBorderWidth() {
                return this.borderWidth;
            }

            public final int getHeight() {
                return this.height;
            }

            public final String getSrc() {
                return this.src;
            }

            public final int getWidth() {
                return this.width;
            }
        }

        /**
         * One styled text run with color, font family, font size, bold flag and text source;
         * unlike Element, whose fontSize is a String, fontSize here is an int.
         */
        @Keep
        public static final class TextList {
            private final String color;
            private final String fontFamily;
            private final int fontSize;
            private final boolean isBold;
            private final String src;

            public TextList(String color, String fontFamily, int fontSize, boolean isBold, String src) {
                // The three string arguments must be non-null; fontSize and isBold are primitives.
                Intrinsics.checkNotNullParameter(color, "color");
                Intrinsics.checkNotNullParameter(fontFamily, "fontFamily");
                Intrinsics.checkNotNullParameter(src, "src");
                this.color = color;
                this.fontFamily = fontFamily;
                this.fontSize = fontSize;
                this.isBold = isBold;
                this.src = src;
            }

            // Default-arguments constructor: each set bit in mask selects the default value of that parameter
            public TextList(String color, String fontFamily, int fontSize, boolean isBold, String src, int mask, DefaultConstructorMarker marker) {
                // Bits follow parameter order: 1 color, 2 fontFamily, 4 fontSize, 8 isBold, 16
                // src. Mask 24, for example, keeps color, fontFamily and fontSize, sets isBold to
                // false and sets src to "".
                this((mask & 1) != 0 ? "" : color,
                        (mask & 2) != 0 ? "" : fontFamily,
                        (mask & 4) != 0 ? 0 : fontSize,
                        (mask & 8) != 0 ? false : isBold,
                        (mask & 16) != 0 ? "" : src);
            }

            public TextList() {
                // All five bits are set, giving an empty color, font family and src, a size of 0
                // and no bold.
                this((String)null, (String)null, 0, false, (String)null, 31, (DefaultConstructorMarker)null);
            }

            public final String getColor() {
                return this.color;
            }

            public final String getFontFamily() {
                return this.fontFamily;
            }

            public final int getFontSize() {
                return this.fontSize;
            }

            public final String getSrc() {
                return this.src;
            }

            public final boolean isBold() {
                return this.isBold;
            }
        }
    }
}
