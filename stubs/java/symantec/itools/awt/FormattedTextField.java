// Stand-in for the Visual Cafe component symantec.itools.awt.FormattedTextField, written from its
// callers in this project: a TextField whose mask limits what can be typed. Mask characters:
// '#' or '9' a digit, 'A' a letter or digit, 'a' a letter, '*' or 'X' any character, anything
// else itself; a field takes at most as many characters as its mask has.
package symantec.itools.awt;

import java.awt.TextField;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public class FormattedTextField extends TextField {
	String mask = "";

	public FormattedTextField() {
		addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				char c = e.getKeyChar();
				if (c < ' ' || c == 127 || mask.equals(""))
					return;
				int pos = getSelectionStart();
				int len = getText().length() - (getSelectionEnd() - pos);
				if (len >= mask.length() || !fits(mask.charAt(pos), c))
					e.consume();
			}
		});
	}

	public void setMask(String mask) {
		this.mask = mask == null ? "" : mask;
	}

	public String getMask() {
		return mask;
	}

	static boolean fits(char m, char c) {
		switch (m) {
		case '#':
		case '9':
			return Character.isDigit(c);
		case 'A':
			return Character.isLetterOrDigit(c);
		case 'a':
			return Character.isLetter(c);
		case '*':
		case 'X':
			return true;
		default:
			return m == c;
		}
	}
}
