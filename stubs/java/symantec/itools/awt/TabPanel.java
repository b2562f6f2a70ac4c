// Stand-in for the Visual Cafe component symantec.itools.awt.TabPanel, written from its callers in
// this project: the panels added to it lie under a strip of clickable tabs, one tab a panel, and
// only the current panel shows.
package symantec.itools.awt;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.Vector;

public class TabPanel extends Panel {
	static final int TAB_TOP = 8, TAB_HEIGHT = 22, TAB_WIDTH = 130;
	Vector labels = new Vector();
	int current = 0;

	public TabPanel() {
		setLayout(null);
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if (e.getY() >= TAB_TOP && e.getY() < TAB_TOP + TAB_HEIGHT) {
					int i = (e.getX() - 6) / TAB_WIDTH;
					if (e.getX() >= 6 && i < getComponentCount())
						try {
							setCurrentPanelNdx(i);
						} catch (PropertyVetoException ex) {
						}
				}
			}
		});
	}

	protected void addImpl(Component comp, Object constraints, int index) {
		super.addImpl(comp, constraints, index);
		comp.setVisible(getComponentCount() - 1 == current);
	}

	public void setLabel(String label, int index) throws PropertyVetoException {
		while (labels.size() <= index)
			labels.addElement("");
		labels.setElementAt(label, index);
		repaint();
	}

	public int getCurrentPanelNdx() {
		return current;
	}

	public void setCurrentPanelNdx(int index) throws PropertyVetoException {
		// No vetoable or bound property change is fired, and PropertyVetoException is never thrown
		// in this stub, unlike the Visual Cafe TabPanel, whose setters let vetoable change
		// listeners refuse a new value.
		current = index;
		for (int i = 0; i < getComponentCount(); i++)
			getComponent(i).setVisible(i == index);
		validate();
		repaint();
	}

	public void doLayout() {
		Dimension d = getSize();
		for (int i = 0; i < getComponentCount(); i++)
			getComponent(i).setBounds(12, TAB_TOP + TAB_HEIGHT + 3, d.width - 24, d.height - TAB_TOP - TAB_HEIGHT - 14);
	}

	public void paint(Graphics g) {
		Dimension d = getSize();
		FontMetrics fm = g.getFontMetrics();
		Color bg = getBackground() == null ? Color.lightGray : getBackground();
		g.setColor(bg);
		g.draw3DRect(4, TAB_TOP + TAB_HEIGHT, d.width - 9, d.height - TAB_TOP - TAB_HEIGHT - 5, true);
		for (int i = 0; i < getComponentCount(); i++) {
			int x = 6 + i * TAB_WIDTH, y = i == current ? TAB_TOP - 3 : TAB_TOP;
			g.setColor(i == current ? bg.brighter() : bg);
			g.fill3DRect(x, y, TAB_WIDTH - 2, TAB_TOP + TAB_HEIGHT - y + 1, true);
			String s = i < labels.size() ? (String) labels.elementAt(i) : "";
			g.setColor(getForeground() == null ? Color.black : getForeground());
			g.drawString(s, x + (TAB_WIDTH - 2 - fm.stringWidth(s)) / 2, y + (TAB_HEIGHT + fm.getAscent()) / 2);
		}
		super.paint(g);
	}
}
