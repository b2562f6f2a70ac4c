// Stand-in for the Visual Cafe component symantec.itools.awt.MultiList, written from its callers
// in this project: a list of rows in columns with headings, sizes and alignments, whose cells hold
// a text or an image. A click or the arrow keys select rows (several with Ctrl in multiple mode)
// and send an ItemEvent; the list's own mouse and key events reach its listeners. Rows may be
// added from any thread.
package symantec.itools.awt;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.Vector;

public class MultiList extends Panel implements ItemSelectable {
	static final int ROW_HEIGHT = 18, SCROLLBAR = 16;
	protected Scrollbar horizontalScrollbar = new Scrollbar(Scrollbar.HORIZONTAL);
	protected Scrollbar verticalScrollbar = new Scrollbar(Scrollbar.VERTICAL);
	String[] headings = new String[0];
	int[] sizes = new int[0];
	String[] alignments = new String[0];
	final Vector rows = new Vector();
	final Vector selected = new Vector();
	boolean multipleMode;
	ItemListener itemListener;

	public MultiList() {
		enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);
		add(horizontalScrollbar);
		add(verticalScrollbar);
		AdjustmentListener scroll = new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				repaint();
			}
		};
		horizontalScrollbar.addAdjustmentListener(scroll);
		verticalScrollbar.addAdjustmentListener(scroll);
	}

	public void setMultipleMode(boolean multipleMode) throws PropertyVetoException {
		// In this stub the setters fire no vetoable or bound property change and never throw the
		// declared PropertyVetoException, unlike the Visual Cafe MultiList, whose setters let
		// vetoable change listeners refuse a new value.
		this.multipleMode = multipleMode;
	}

	public void setHeadings(String[] headings) throws PropertyVetoException {
		this.headings = headings;
		repaint();
	}

	public void setColumnSizes(String[] sizes) throws PropertyVetoException {
		this.sizes = new int[sizes.length];
		for (int i = 0; i < sizes.length; i++)
			this.sizes[i] = Integer.parseInt(sizes[i].trim());
		doLayout();
		repaint();
	}

	public void setColumnAlignments(String[] alignments) throws PropertyVetoException {
		this.alignments = alignments;
		repaint();
	}

	Object[] row(int row) {
		synchronized (rows) {
			while (rows.size() <= row)
				rows.addElement(new Object[Math.max(sizes.length, 1)]);
			Object[] cells = (Object[]) rows.elementAt(row);
			return cells;
		}
	}

	void setCell(int row, int col, Object value) {
		synchronized (rows) {
			Object[] cells = row(row);
			if (col >= cells.length) {
				Object[] more = new Object[col + 1];
				System.arraycopy(cells, 0, more, 0, cells.length);
				rows.setElementAt(cells = more, row);
			}
			cells[col] = value;
		}
		doLayout();
		repaint();
	}

	/** Puts a text in a cell, adding rows up to that one; the image, when given, takes its place. */
	public void addCell(int row, int col, String text, Image image) {
		setCell(row, col, image != null ? (Object) image : text);
	}

	public void addImageCell(int row, int col, Image image) {
		setCell(row, col, image);
	}

	/** The cell's text, "" when it is empty or holds an image. */
	public String getCellText(int row, int col) {
		synchronized (rows) {
			if (row < 0 || row >= rows.size())
				return "";
			Object[] cells = (Object[]) rows.elementAt(row);
			return col < cells.length && cells[col] instanceof String ? (String) cells[col] : "";
		}
	}

	public int getNumberOfRows() {
		return rows.size();
	}

	public void removeRow(int row) {
		synchronized (rows) {
			if (row < 0 || row >= rows.size())
				return;
			rows.removeElementAt(row);
			Vector moved = new Vector();
			for (int i = 0; i < selected.size(); i++) {
				int r = ((Integer) selected.elementAt(i)).intValue();
				if (r != row)
					moved.addElement(Integer.valueOf(r > row ? r - 1 : r));
			}
			selected.removeAllElements();
			selected.addAll(moved);
		}
		doLayout();
		repaint();
	}

	public void clear() {
		synchronized (rows) {
			rows.removeAllElements();
			selected.removeAllElements();
		}
		verticalScrollbar.setValue(0);
		doLayout();
		repaint();
	}

	/** The first selected row, -1 when none is. */
	public int getSelectedRow() {
		synchronized (rows) {
			return selected.isEmpty() ? -1 : ((Integer) selected.elementAt(0)).intValue();
		}
	}

	public int[] getSelectedRows() {
		synchronized (rows) {
			int[] result = new int[selected.size()];
			for (int i = 0; i < result.length; i++)
				result[i] = ((Integer) selected.elementAt(i)).intValue();
			java.util.Arrays.sort(result);
			return result;
		}
	}

	public void setSelectedRow(int row) {
		synchronized (rows) {
			selected.removeAllElements();
			if (row >= 0 && row < rows.size())
				selected.addElement(Integer.valueOf(row));
		}
		int first = verticalScrollbar.getValue(), visible = visibleRows();
		if (row >= 0 && (row < first || row >= first + visible))
			verticalScrollbar.setValue(Math.max(0, row - visible + 1));
		repaint();
	}

	public void deselectAll() {
		synchronized (rows) {
			selected.removeAllElements();
		}
		repaint();
	}

	public Object[] getSelectedObjects() {
		int[] r = getSelectedRows();
		Object[] result = new Object[r.length];
		for (int i = 0; i < r.length; i++)
			result[i] = Integer.valueOf(r[i]);
		return result;
	}

	public synchronized void addItemListener(ItemListener l) {
		itemListener = AWTEventMulticaster.add(itemListener, l);
	}

	public synchronized void removeItemListener(ItemListener l) {
		itemListener = AWTEventMulticaster.remove(itemListener, l);
	}

	void select(int row, boolean add) {
		if (row < 0 || row >= rows.size())
			return;
		synchronized (rows) {
			Integer r = Integer.valueOf(row);
			if (add && multipleMode) {
				if (!selected.removeElement(r))
					selected.addElement(r);
			} else {
				selected.removeAllElements();
				selected.addElement(r);
			}
		}
		repaint();
		if (itemListener != null)
			itemListener.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, Integer.valueOf(row), ItemEvent.SELECTED));
	}

	int headingHeight() {
		return headings.length == 0 ? 0 : ROW_HEIGHT + 2;
	}

	int visibleRows() {
		return Math.max(1, (getSize().height - headingHeight() - SCROLLBAR) / ROW_HEIGHT);
	}

	protected void processMouseEvent(MouseEvent e) {
		if (e.getID() == MouseEvent.MOUSE_PRESSED) {
			requestFocus();
			int y = e.getY() - headingHeight();
			if (y >= 0 && e.getX() < getSize().width - SCROLLBAR)
				select(verticalScrollbar.getValue() + y / ROW_HEIGHT, (e.getModifiers() & InputEvent.CTRL_MASK) != 0);
		}
		super.processMouseEvent(e);
	}

	protected void processKeyEvent(KeyEvent e) {
		if (e.getID() == KeyEvent.KEY_PRESSED) {
			int row = getSelectedRow();
			if (e.getKeyCode() == KeyEvent.VK_DOWN && row + 1 < rows.size())
				select(row + 1, false);
			else if (e.getKeyCode() == KeyEvent.VK_UP && row > 0)
				select(row - 1, false);
		}
		super.processKeyEvent(e);
	}

	public void doLayout() {
		Dimension d = getSize();
		int total = 0;
		for (int i = 0; i < sizes.length; i++)
			total += sizes[i];
		verticalScrollbar.setBounds(d.width - SCROLLBAR, 0, SCROLLBAR, d.height - SCROLLBAR);
		horizontalScrollbar.setBounds(0, d.height - SCROLLBAR, d.width - SCROLLBAR, SCROLLBAR);
		int visible = visibleRows();
		verticalScrollbar.setValues(Math.min(verticalScrollbar.getValue(), Math.max(0, rows.size() - visible)), visible, 0, Math.max(rows.size(), visible));
		int width = Math.max(1, d.width - SCROLLBAR);
		horizontalScrollbar.setValues(Math.min(horizontalScrollbar.getValue(), Math.max(0, total - width)), width, 0, Math.max(total, width));
	}

	public void update(Graphics g) {
		Dimension d = getSize();
		if (d.width <= 0 || d.height <= 0)
			return;
		Image buffer = createImage(d.width, d.height);
		Graphics bg = buffer.getGraphics();
		bg.setColor(getBackground());
		bg.fillRect(0, 0, d.width, d.height);
		paint(bg);
		bg.dispose();
		g.drawImage(buffer, 0, 0, this);
	}

	public void paint(Graphics g) {
		FontMetrics fm = g.getFontMetrics();
		int dx = -horizontalScrollbar.getValue(), top = headingHeight(), first = verticalScrollbar.getValue();
		Object[][] shown;
		int[] selection = getSelectedRows();
		synchronized (rows) {
			int n = Math.max(0, Math.min(rows.size() - first, visibleRows() + 1));
			shown = new Object[n][];
			for (int i = 0; i < n; i++)
				shown[i] = (Object[]) rows.elementAt(first + i);
		}
		for (int i = 0; i < shown.length; i++) {
			int y = top + i * ROW_HEIGHT;
			if (java.util.Arrays.binarySearch(selection, first + i) >= 0) {
				g.setColor(new Color(33, 89, 206));
				g.fillRect(0, y, getSize().width, ROW_HEIGHT);
			}
			int x = dx;
			for (int c = 0; c < shown[i].length; c++) {
				int w = c < sizes.length ? sizes[c] : 100;
				Object cell = shown[i][c];
				if (cell instanceof Image)
					g.drawImage((Image) cell, x + 2, y + 1, this);
				else if (cell != null) {
					String s = (String) cell;
					boolean right = c < alignments.length && alignments[c].equals("right");
					g.setColor(getForeground());
					g.drawString(s, right ? x + w - fm.stringWidth(s) - 4 : x + 4, y + ROW_HEIGHT - fm.getDescent() - 2);
				}
				x += w;
			}
		}
		if (top > 0) {
			g.setColor(Color.lightGray);
			g.fill3DRect(0, 0, getSize().width, top, true);
			g.setColor(Color.black);
			int x = dx;
			for (int c = 0; c < headings.length; c++) {
				g.drawString(headings[c], x + 4, top - fm.getDescent() - 3);
				x += c < sizes.length ? sizes[c] : 100;
			}
		}
		super.paint(g);
	}
}
