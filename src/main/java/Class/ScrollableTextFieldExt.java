/*
 * The owner sets the position and size, then setText splits the text into lines measured with
 * Constants.getStringWidth against the width. setText therefore needs setWidthHeight first.
 * topLine is the first line drawn; scrollUp and scrollDown move it, and paint draws as many whole
 * lines as fit from (x, y) in white.
 */
package Class;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A text field of wrapped lines that scrolls one line at a time.
 */
public class ScrollableTextFieldExt {

    private int x, y, width, height;
    private int topLine = 0;
    private Vector lines = new Vector();

    public void setWidthHeight(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setXYCordinate(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Wraps the text into lines no wider than the field; a '!' starts a new line.
     */
    public void setText(String text) {
        lines.removeAllElements();
        topLine = 0;
        String line = "";
        int start = 0;
        for (int i = 0; i <= text.length(); i++) {
            // Past the end, a made-up '!' flushes the last word and line.
            char c = i < text.length() ? text.charAt(i) : '!';
            if (c != ' ' && c != '!') {
                continue;
            }
            // Doubled spaces, or a '!' right after a space, give empty words, and these are
            // skipped.
            String word = text.substring(start, i);
            start = i + 1;
            if (word.length() > 0) {
                // A word wider than the field on its own still goes alone on a line and is never
                // split.
                if (line.length() > 0 && Constants.getStringWidth(line + " " + word) > width) {
                    lines.addElement(line);
                    line = word;
                } else {
                    line = line.length() > 0 ? line + " " + word : word;
                }
            }
            // A '!' right after another break adds no empty line.
            if (c == '!' && line.length() > 0) {
                lines.addElement(line);
                line = "";
            }
        }
    }

    private int visibleLines() {
        // Only whole lines count: a 100 px field with a 16 px font shows 6.
        return height / Font.getDefaultFont().getHeight();
    }

    public void scrollUp() {
        if (topLine > 0) {
            topLine--;
        }
    }

    public void scrollDown() {
        // This stops once the last line reaches the bottom: with 10 lines and 6 visible, topLine
        // goes up to 4. When every line fits, it never moves.
        if (topLine < lines.size() - visibleLines()) {
            topLine++;
        }
    }

    public void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.setFont(Font.getDefaultFont());
        int lineHeight = Font.getDefaultFont().getHeight();
        for (int i = 0; i < visibleLines() && topLine + i < lines.size(); i++) {
            g.drawString((String) lines.elementAt(topLine + i), x, y + i * lineHeight, Graphics.LEFT | Graphics.TOP);
        }
    }
}
