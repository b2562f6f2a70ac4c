/*
 * An AWT panel that draws a tree of linked nodes (first child, next sibling and parent links) into
 * an offscreen image and copies it to the screen with vertical and horizontal scrolling. Mutators
 * such as addChild, addSibling, append, insert, remove and setTreeStructure relink nodes, adjust
 * count and set redrawTriggered. paint then calls redraw, which rebuilds visibleNodes through
 * resetVector and vectorize, measures the widest row with compWidth, decides which scrollbars to
 * show and calls drawTree. Lookups first rebuild allNodes through recount and traverse. Mouse,
 * key, focus and scrollbar events reach the handle methods through small listener classes
 * registered in addNotify, and selection or toggle changes are reported to item and action
 * listeners.
 */
package eldaRia.Component;

import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.util.ResourceBundle;
import java.util.Vector;

import symantec.itools.lang.OS;

public class TreeView extends Panel implements ItemSelectable
{
	/**
	 * Shared static font used for all measuring and text drawing; it is public and mutable, so
	 * changing it affects every TreeView, and compWidth recreates it if it has been set to null.
	 */
	public static Font		fDefault					= new Font( "Arial", Font.PLAIN, 12 );
	/**
	 * CHILD, NEXT and LAST are the position codes that insert accepts.
	 */
	public static final int	CHILD						= 0;
	public static final int	NEXT						= 1;
	public static final int	LAST						= 2;
	/**
	 * Id used for item events fired when a node is toggled; NODE_EXPANDED or NODE_COLLAPSED is
	 * passed as the event's state change.
	 */
	public static final int	NODE_TOGGLED				= 2001;
	public static final int	NODE_EXPANDED				= 2002;
	public static final int	NODE_COLLAPSED				= 2003;
	public static final int	SEL_CHANGED					= 1006;
	/**
	 * Index in visibleNodes of the first row drawn; it mirrors the vertical scrollbar value.
	 */
	int						sbVPosition					= 0;
	/**
	 * Width reserved for the vertical scrollbar, set by redraw, and 0 while the bar is hidden.
	 */
	int						sbVWidth;
	/**
	 * Horizontal scroll offset in pixels; paint translates the graphics by its negative.
	 */
	int						sbHPosition					= 0;
	int						sbHHeight					= 0;
	long					sbVTimer					= -1;
	/**
	 * Row height in pixels and also the indent per depth level. For example, a click at y=40 with
	 * sbVPosition 3 lands on row 40/16+3 = 5.
	 */
	int						cellSize					= 16;
	/**
	 * Side length of the square expand/collapse box.
	 */
	int						clickSize					= 8;
	int						imageInset					= 3;
	int						textInset					= 6;
	int						textBaseLine				= 3;
	/**
	 * Milliseconds within which a second press on the same node counts as a double click.
	 */
	int						doubleClickResolution		= 333;
	protected TreeNode		rootNode;
	protected TreeNode		selectedNode;
	protected TreeNode		topVisibleNode;
	protected Scrollbar		verticalScrollBar;
	protected boolean		sbVShow						= false;
	/**
	 * Number of linked nodes; the add methods increment it and recount recomputes it. resetVector
	 * treats a value below 1 as an empty tree.
	 */
	protected int			count						= 0;
	/**
	 * Size of visibleNodes after the last resetVector, which is the number of rows that can be
	 * shown.
	 */
	protected int			viewCount					= 0;
	protected Scrollbar		horizontalScrollBar;
	/**
	 * Content width that the current offscreen buffer was created for.
	 */
	protected int			sbHSize;
	/**
	 * Widest row in pixels, as computed by compWidth during redraw.
	 */
	protected int			newWidth					= 0;
	protected boolean		sbHShow						= false;
	/**
	 * When true, the next redraw rebuilds visibleNodes. drawTree sets it back to true when it
	 * finishes, so each redraw rebuilds the rows exactly once.
	 */
	protected boolean		needResetVector;
	/**
	 * Pixels moved per Ctrl+arrow step; it is also used as the horizontal scrollbar's line
	 * increment.
	 */
	protected int			sbHLineIncrement 			= 4;
	/**
	 * Size at which the offscreen buffer was last created. A mismatch with size() makes paint
	 * redraw and makes drawTree create a new buffer.
	 */
	protected int			viewHeight					= 300;
	protected int			viewWidth					= 300;
	protected int			viewWidest					= 0;
	protected Key			key							= null;
	protected Mouse			mouse						= null;
	protected Adjustment	adjustment					= null;
	protected ActionListener actionListener				= null;
	protected ItemListener	itemListener				= null;
	protected Focus			focus						= null;
	/**
	 * Rows in display order, so the index is the row number: nodes reached through expanded
	 * ancestors and not hidden.
	 */
	protected Vector		visibleNodes;
	/**
	 * Non-hidden nodes in preorder, rebuilt by recount. Children of a hidden node are left out as
	 * well.
	 */
	protected Vector		allNodes;
	/**
	 * Tells paint to re-render the offscreen image before copying it to the screen.
	 */
	protected transient boolean redrawTriggered			= false;
	/**
	 * Selects the highlight colors in drawNodeText.
	 */
	transient boolean		hasFocus					= false;
	protected transient FontMetrics fm;
	/**
	 * Time of the last press that did not complete a double click.
	 */
	transient long			timeMouseDown;

	static
	{
		System.getProperty( "java.vendor" );
		System.getProperty( "java.version" );
	}

	/**
	 * Selects the scrollbar maximum convention. When true, the maximum is the full content size
	 * (rows or pixels); otherwise the visible amount is subtracted from it.
	 */
	protected static boolean isSun1_1					= true;
	/**
	 * Every drawing method writes into offscreenGraphics, so drawTree must have created it before
	 * they run.
	 */
	protected transient Image offscreenImage;
	protected transient Graphics offscreenGraphics		= null;
	/**
	 * Loaded in addNotify. The messages in append and parseTreeStructure look up keys in it, so
	 * those paths need the component to have been added to a container first.
	 */
	protected transient ResourceBundle errors;

	/**
	 * Inner class that forwards the events of both scrollbars to handleAdjustmentEvent.
	 */
	class Adjustment implements AdjustmentListener, Serializable
	{
		public void adjustmentValueChanged( AdjustmentEvent event )
		{
			TreeView.this.handleAdjustmentEvent( event );
		}
	}

	/**
	 * Forwards mouse presses and releases to the owning view through an explicit back reference.
	 */
	static class Mouse extends MouseAdapter implements Serializable
	{
		private final TreeView w;

		Mouse( TreeView wi )
		{
			w = wi;
		}

		public void mousePressed( MouseEvent event )
		{
			w.handleMousePressed( event );
		}

		public void mouseReleased( MouseEvent event )
		{
			w.handleMouseReleased( event );
		}
	}

	/**
	 * Forwards key presses to handleKeyPressed.
	 */
	static class Key extends KeyAdapter implements Serializable
	{
		private final TreeView	w;

		Key( TreeView wi )
		{
			w = wi;
		}

		public void keyPressed( KeyEvent event )
		{
			w.handleKeyPressed( event );
		}
	}

	/**
	 * Forwards focus changes so the selected row can be redrawn in focused or unfocused colors.
	 */
	static class Focus extends FocusAdapter implements Serializable
	{
		private final TreeView	w;

		Focus( TreeView wi )
		{
			w = wi;
		}

		public void focusGained( FocusEvent event )
		{
			w.handleFocusGained( event );
		}

		public void focusLost( FocusEvent event )
		{
			w.handleFocusLost( event );
		}
	}

	/**
	 * Both scrollbars start hidden and are sized later by redraw. needResetVector is true so that
	 * the first draw builds the rows.
	 */
	public TreeView()
	{
		super();
		// Calls the superclass directly because this class's setLayout does nothing; a null layout
		// leaves scrollbar placement to redraw.
		super.setLayout( null );
		verticalScrollBar = new Scrollbar( Scrollbar.VERTICAL );
		verticalScrollBar.hide();
		add( verticalScrollBar );
		horizontalScrollBar = new Scrollbar( Scrollbar.HORIZONTAL );
		horizontalScrollBar.hide();
		add( horizontalScrollBar );
		needResetVector = true;
	}

	/**
	 * count starts at 1 here; the calls that run recount later recompute it from the links.
	 */
	public TreeView( TreeNode rootNode )
	{
		this();
		this.rootNode = rootNode;
		selectedNode = rootNode;
		count = 1;
	}

	/**
	 * AWTEventMulticaster chains listeners; adding to null simply yields l.
	 */
	public synchronized void addActionListener( ActionListener l )
	{
		actionListener = AWTEventMulticaster.add( actionListener, l );
	}

	/**
	 * When node already has children, the work is delegated to addSibling, which sets parent,
	 * count and the redraw flag. numberOfChildren is incremented in both branches, and
	 * parseTreeStructure relies on it to find children.
	 */
	public void addChild( TreeNode newNode, TreeNode node )
	{
		// Adds newNode as the last child of node
		if( node.child == null )
		{
			node.child = newNode;
			newNode.parent = node;
			count++;
			redrawTriggered = true;
		} else
		{
			addSibling( newNode, node.child );	// adds as last sibling
		}
		node.numberOfChildren++;
	}

	public synchronized void addItemListener( ItemListener l )
	{
		itemListener = AWTEventMulticaster.add( itemListener, l );
	}

	/**
	 * Listeners are created lazily and only once. removeNotify nulls them, so a component that is
	 * re-added registers them again.
	 */
	public synchronized void addNotify()
	{
		super.addNotify();
		errors = ResourceBundle.getBundle( "symantec.itools.resources.ErrorsBundle" );
		if( this.mouse == null )
		{
			this.mouse = new Mouse( this );
			addMouseListener( this.mouse );
		}
		if( this.key == null )
		{
			this.key = new Key( this );
			addKeyListener( this.key );
		}
		if( this.adjustment == null )
		{
			this.adjustment = new Adjustment();
			verticalScrollBar.addAdjustmentListener( this.adjustment );
			horizontalScrollBar.addAdjustmentListener( this.adjustment );
		}
		if( this.focus == null )
		{
			this.focus = new Focus( this );
			addFocusListener( this.focus );
		}
	}

	public void addSibling( TreeNode newSibling, TreeNode node )
	{
		// Adds newSibling as the last sibling of node
		addSibling( newSibling, node, true );
	}

	/**
	 * With last=true, the method walks to the end of node's sibling chain; otherwise it splices
	 * newSibling in directly after node. In both cases the new node takes node's parent, which is
	 * null for top-level nodes.
	 */
	public void addSibling( TreeNode newSibling, TreeNode node, boolean last )
	{
		// If last is true, adds as last sibling, else directly after node
		TreeNode sibling;

		if( last )
		{
			sibling = node;
			while( sibling.sibling != null )
			{
				sibling = sibling.sibling;
			}
			sibling.sibling = newSibling;
		} else
		{
			newSibling.sibling = node.sibling;
			node.sibling = newSibling;
		}
		newSibling.parent = node.parent;
		count++;
		redrawTriggered = true;
	}

	/**
	 * An empty tree takes newNode as root. Otherwise recount refreshes allNodes, and a node
	 * already present (by identity) is reported on stderr instead of being added; any other node
	 * becomes the last top-level sibling.
	 */
	public void append( TreeNode newNode )
	{
		// Adds a separate tree at the root level
		if( this.rootNode == null )
		{
			this.rootNode = newNode;
			selectedNode = this.rootNode;
			count = 1;
			redrawTriggered = true;
		} else
		{
			recount();
			if( allNodes.contains( newNode ) )
			{
				System.err.println( new InvalidTreeNodeException( "append: " + errors.getString("NodeAlreadyExists") ) );
			} else
			{
				addSibling( newNode, this.rootNode );
			}
		}
	}

	protected void changeSelection( TreeNode node )
	{
		setSelectedNode( node );
	}

	/**
	 * Uses fresh empty vectors rather than null so that drawTree and the event handlers can still
	 * index them.
	 */
	public void clear()
	{
		selectedNode = null;
		rootNode = null;
		count = 0;
		visibleNodes = new Vector();
		allNodes = new Vector();
		triggerRedraw();
		invalidate();
	}

	/**
	 * Example: a depth-1 row without an image starts its text at (1+1)*16+16+6-12 = 42; with text
	 * 50 pixels wide it needs 42+50+6 = 98. The method returns 100 when metrics or rows are
	 * unavailable.
	 */
	protected int compWidth( Graphics gContext )
	{
		// Returns width of widest entry in pixels (text+icon+padding)
		int w = 0;
		getFont();

		if( fDefault == null )
		{
			fDefault = new Font( "Arial", Font.PLAIN, 12 );
		}
		if( gContext != null )
		{
			gContext.setFont( fDefault );
		}
		// Sets the component's own font as well, so the getFontMetrics fallback below measures
		// with the same font.
		setFont( fDefault );

		if( gContext == null )
		{
			fm = null;
		} else
		{
			fm = gContext.getFontMetrics();
		}
		if( fm == null )
		{
			fm = getFontMetrics( fDefault );
		}
		if( ( fm == null ) || visibleNodes == null )
		{
			return 100;
		}
		int iWidth = 0;
		TreeNode node;

		for( int i = 0; i < visibleNodes.size(); i++ )
		{
			node = (TreeNode)visibleNodes.elementAt( i );
			int iiw = 0;

			Image image = node.getImage();
			iWidth = ( node.depth + 1 ) * cellSize + cellSize + textInset;
			// The 12-pixel shift for rows without an image matches drawNodeText, so the measured
			// width lines up with where the text is drawn.
			iWidth -= ( image == null ? 12 : 0 );
			iiw = iWidth + fm.stringWidth( node.text ) + 6;
			if( w < iiw )
			{
				w = iiw;
			}
		}
		return w;
	}

	protected void debugVector()
	{
		int i;
		int z = visibleNodes.size();
		TreeNode node;

		z = count;
		for( i = 0; i < z; i++ )
		{
			node = (TreeNode)visibleNodes.elementAt( i );
			System.out.println( node.text );
		}
	}

	/**
	 * Draws a dotted line by plotting a one-pixel segment at every second pixel; for example, xS=8
	 * and xE=16 plot x = 8, 10, 12 and 14. Only horizontal lines (yS equal to yE) and vertical
	 * lines are handled, and nothing is drawn unless the start lies left of or above the end.
	 */
	protected void drawDotLine( int xS, int yS, int xE, int yE )
	{
		// xS,yS is at the left/top end of the line

		if( yS == yE )
		{
			// draw horizontal line
			for( int ixS = xS; ixS < xE; ixS += 2 )
			{
				offscreenGraphics.drawLine( ixS, yS, ixS, yE );
			}
		} else
		{
			// draw vertical line
			for( int iyS = yS; iyS < yE; iyS += 2 )
			{
				offscreenGraphics.drawLine( xS, iyS, xE, iyS );
			}
		}
	}

	/**
	 * Text x matches compWidth; for example, depth 0 with an image gives (0+1)*16+16+6 = 38.
	 * highlightSel fills the text background, the selected node gets an outline, and red erases
	 * that outline in the background color when the selection is cleared. The focused selection
	 * uses system highlight colors, or fixed white on navy on a Macintosh.
	 */
	protected void drawNodeText( TreeNode node, int lineOffset, boolean highlightSel, boolean red )
	{
		Color textColor, bgColor;
		if( node == null )
		{
			return;
		}
		int depth = node.depth;
		Image image = node.getImage();
		int tx = ( depth + 1 ) * cellSize + cellSize + textInset;
		tx -= ( image == null ? 12 : 0 );
		if( node == selectedNode && hasFocus )
		{
			if( OS.isMacintosh() )
			{
				textColor = Color.white;
			} else
			{
				textColor = SystemColor.textHighlightText;
			}
			if( OS.isMacintosh() )
			{
				bgColor = new Color( 0, 0, 128 );
			} else
			{
				bgColor = SystemColor.textHighlight;
			}
		} else
		{
			textColor = node.cText;
			bgColor = getBackground();
		}
		if( highlightSel )
		{
			offscreenGraphics.setColor( bgColor );
			offscreenGraphics.fillRect( tx - 1, lineOffset + 1, fm.stringWidth( node.text ) + 4, cellSize - 1 );
		}
		if( node == selectedNode )
		{
			offscreenGraphics.setColor( getForeground() );
			offscreenGraphics.drawRect( tx - 1, lineOffset + 1, fm.stringWidth( node.text ) + 3, cellSize - 2 );
			// Offscreen x is a content coordinate while repaint takes a screen coordinate, so the
			// scroll offset is subtracted and the result is clamped at 0.
			repaint( Math.max( 0, tx - 1 - sbHPosition ), lineOffset + 1, fm.stringWidth( node.text ) + 4, cellSize - 1 );
		}
		if( red )
		{
			offscreenGraphics.setColor( getBackground() );
			offscreenGraphics.drawRect( tx - 1, lineOffset + 1, fm.stringWidth( node.text ) + 3, cellSize - 2 );
			repaint( Math.max( 0, tx - 1 - sbHPosition ), lineOffset + 1, fm.stringWidth( node.text ) + 4, cellSize - 1 );
		}
		offscreenGraphics.setColor( textColor );
		offscreenGraphics.setFont( fDefault );
		// The baseline sits textBaseLine pixels above the bottom of the row, for example
		// lineOffset+13.
		offscreenGraphics.drawString( node.text, tx, lineOffset + cellSize - textBaseLine );
	}

	/**
	 * The box is drawn only for expandable nodes with a visible child, at x =
	 * cellSize*depth+cellSize/4 and y = ty+clickSize/2; at depth 2 that is an 8x8 box at x=36,
	 * y=ty+4. handleMousePressed hit-tests the same rectangle. The horizontal bar is always drawn,
	 * and a vertical bar turns it into a plus while the node is not expanded.
	 */
	protected void drawNodeToggle( TreeNode node, int tx, int ty )
	{
		// paint the box background first
		if( node.isExpandable() )
		{
			if( node.isAChildVisible() )
			{
				// draw a minus (-) sign, turned into a plus (+) sign when collapsed
				offscreenGraphics.setColor( getBackground() );
				offscreenGraphics.fillRect( cellSize * node.depth + cellSize / 4, ty + clickSize / 2, clickSize, clickSize );
				offscreenGraphics.setColor( getForeground() );
				offscreenGraphics.drawRect( cellSize * node.depth + cellSize / 4, ty + clickSize / 2, clickSize, clickSize );
				offscreenGraphics.drawLine( cellSize * node.depth + cellSize / 4 + 2,
											ty + cellSize / 2,
											cellSize * node.depth + cellSize / 4 + clickSize - 2,
											ty + cellSize / 2 );
				if( !node.isExpanded() )
				{
					offscreenGraphics.drawLine( cellSize * node.depth + cellSize / 2,
												ty + clickSize / 2 + 2,
												cellSize * node.depth + cellSize / 2,
												ty + clickSize / 2 + clickSize - 2 );
				}
			}
		}
	}

	/**
	 * The buffer is recreated when the panel size or the content width changes. Rows are then
	 * painted from sbVPosition up to iTop, drawing connector lines, toggle box, image and text for
	 * each.
	 */
	public void drawTree()
	{
		Graphics graphics = null;
		int heightIncrement = 0;
		Dimension dim = size();

		if( needResetVector )
		{
			resetVector();
		}
		if( ( dim.width != viewWidth ) || ( dim.height != viewHeight ) || ( offscreenGraphics == null ) || ( sbHSize != newWidth ) )
		{
			// The assignment inside Math.max records sbHSize = newWidth, so the next comparison
			// sees them equal until compWidth reports a new width. The buffer is at least as wide
			// as the content, so horizontal scrolling reveals rows that were already drawn.
			offscreenImage = createImage( Math.max( sbHSize = newWidth, dim.width ), dim.height );
			if( offscreenGraphics != null )
			{
				offscreenGraphics.dispose();
			}
			offscreenGraphics = offscreenImage.getGraphics();
			if( offscreenGraphics.getClip() == null )
			{
				offscreenGraphics.clipRect( 0, 0, ( Math.max( sbHSize = newWidth, dim.width ) ), dim.height );
			}
			viewWidth = dim.width;
			viewHeight = dim.height;
		}

		if( graphics == null )
		{
			Font font = TreeView.fDefault;

			offscreenGraphics.setFont( font );
			setFont( font );
		}
		if( offscreenGraphics.getFont() == null )
		{
			offscreenGraphics.setFont( TreeView.fDefault );
		}
		fm = offscreenGraphics.getFontMetrics();
		offscreenGraphics.setColor( getBackground() );
		offscreenGraphics.fillRect( 0, 0, offscreenImage.getWidth( this ), dim.height );
		// iTop is one past the last row drawn: the rows that fit plus one partial row, capped at
		// viewCount. Example: height 300 at position 5 gives 5+18+1 = 24.
		int iTop = ( sbVPosition + viewHeight / ( cellSize + heightIncrement ) ) + 1;
		if( iTop > viewCount )
		{
			iTop = viewCount;
		}
		TreeNode node;
		TreeNode shallowestNode = null;
		Image image = null;

		if( !visibleNodes.isEmpty() )
		{
			try
			{
				// Falls back to row 0 when sbVPosition lies past the end of the list, for example
				// after a collapse has shortened it.
				node = (TreeNode)visibleNodes.elementAt( sbVPosition );
				shallowestNode = node;
			} catch( Exception e )
			{
				node = (TreeNode)visibleNodes.elementAt( 0 );
				shallowestNode = node;
			}           // first node
		}
		int y, indentLevel;

		for( int i = sbVPosition; i < iTop; i++ )
		{
			node = null;
			try
			{
				node = (TreeNode)visibleNodes.elementAt( i );
			} catch( Exception e )
			{
				node = (TreeNode)visibleNodes.elementAt( 0 );
			}
			// x of the icon column; depth 0 gives 16, and its connector lines run at x=8.
			indentLevel = cellSize * ( node.depth + 1 );
			y = ( i - sbVPosition ) * ( cellSize + heightIncrement );
			offscreenGraphics.setColor( getForeground() );

			// down the left side of the tree to this sibling, draw a dotted line
			if( ( node.sibling != null ) && node.isASiblingVisible() )
			{
				// Row distance down to the next sibling, capped so that lines reaching below the
				// view are cut off by the clip.
				int dSib = visibleNodes.indexOf( node.sibling ) - i;
				if( dSib > iTop )
				{
					dSib = iTop;
				}
				drawDotLine( indentLevel - cellSize / 2,
							 y + cellSize / 2,
							 indentLevel - cellSize / 2,
							 ( y + cellSize / 2 + ( dSib * ( cellSize + heightIncrement ) ) ) );
			}

			// check previous visible nodes
			for( int j = 0; j < i; j++ )
			{
				TreeNode n2 = null;
				try
				{
					n2 = (TreeNode)visibleNodes.elementAt( j );
				} catch( Exception e )
				{
					n2 = (TreeNode)visibleNodes.elementAt( 0 );
				}
				if( ( n2.sibling == node ) && ( j < sbVPosition ) )
				{
					// a sibling scrolled out above: draw the line from the top of the view
					drawDotLine( indentLevel - cellSize / 2, 0, indentLevel - cellSize / 2, y + cellSize / 2 );
				}
			}

			// connect this node to its children
			if( node.isExpanded() && node.isAChildVisible() )
			{
				// Vertical stub from the bottom of an expanded node down to the middle of its
				// first child's row.
				drawDotLine( indentLevel + cellSize / 2, y + cellSize - 2, indentLevel + cellSize / 2,
							 y + cellSize + cellSize / 2 );
			}
			offscreenGraphics.setColor( getForeground() );
			// connect this node to its parent/sibling
			int childOffset = cellSize / 2;
			// Horizontal stub from the vertical line across to this row's icon column.
			drawDotLine( indentLevel - cellSize / 2,
						 y + cellSize / 2,
						 indentLevel + childOffset,
						 y + cellSize / 2 );

			drawNodeToggle( node, indentLevel, y );
			image = node.getImage();
			if( image != null )
			{
				offscreenGraphics.drawImage( image, indentLevel + imageInset, y, this );
			}
			if( node.text != null )
			{
				drawNodeText( node, y, ( node == selectedNode ), false );
			}

			// Tracks the shallowest row drawn. Its ancestors with later siblings get full-height
			// lines after the loop, because those lines cross the view without either end being on
			// screen.
			if( shallowestNode.depth > node.depth )
			{
				shallowestNode = node;
			}
		}
		if( shallowestNode != null )    // if null, this whole tree is empty
		{
			// continue the lines of ancestors whose siblings lie outside the view
			while( ( shallowestNode = shallowestNode.parent ) != null )
			{
				if( ( shallowestNode.sibling != null ) && shallowestNode.isASiblingVisible() )
				{
					drawDotLine( cellSize * ( shallowestNode.depth + 1 ) - cellSize / 2,
								 0, // top of tree
								 cellSize * ( shallowestNode.depth + 1 ) - cellSize / 2,
								 dim.height ); // bottom of tree
				}
			}
		}
		needResetVector = true;
	}

	/**
	 * Compares by identity after recount, so hidden nodes and nodes under a hidden node are
	 * reported as absent.
	 */
	public boolean exists( TreeNode node )
	{
		// Returns true if node exists in tree
		recount();
		for( int i = 0; i < allNodes.size(); i++ )
		{
			if( node == allNodes.elementAt( i ) )
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true on the first non-hidden node whose text equals the given text.
	 */
	public boolean exists( String text )
	{
		// Returns true if text exists in tree
		recount();
		if( text == null )
		{
			return false;
		}
		for( int i = 0; i < allNodes.size(); i++ )
		{
			TreeNode node = (TreeNode)allNodes.elementAt( i );
			if( node.text != null && text.equals( node.text ) )
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Counts leading spaces or tabs, each as one: "  a" gives 2 and "a" gives 0, while "" and "
	 * " give -1. parseTreeStructure uses the result as the depth.
	 */
	protected int findLastPreSpace( String s )
	{
		// returns the number of leading spaces or tabs, or -1 if the string is empty or blank
		if( s == null || s.length() <= 0 )
		{
			return -1;
		}
		int n = s.length();
		if( ( s.charAt( 0 ) == ' ' ) || ( s.charAt( 0 ) == '\t' ) )
		{
			for( int i = 1; i < n; i++ )
			{
				if( ( s.charAt( i ) != ' ' ) && ( s.charAt( i ) != '\t' ) )
				{
					return i;
				}
			}
		} else
		{
			return 0;
		}
		return -1;
	}

	public Color getBgHilite()
	{
		// reflect selection of node, if displayed as selection
		return SystemColor.textHighlight;
	}

	/**
	 * Reflects the last add or recount, not necessarily the current links.
	 */
	public int getCount()
	{
		// Count of all nodes in the tree
		return count;
	}

	public Color getFgHilite()
	{
		// reflect selection of node, if displayed as selection
		return SystemColor.textHighlightText;
	}

	public synchronized Dimension getMinimumSize()
	{
		return new Dimension( 20, 40 );
	}

	/**
	 * Returns the current size, raised to the minimum where it is smaller; the view never asks to
	 * grow to fit its content.
	 */
	public synchronized Dimension getPreferredSize()
	{
		Dimension size = this.size();
		Dimension minimumSize = getMinimumSize();
		return new Dimension( Math.max( size.width, minimumSize.width ), Math.max( size.height, minimumSize.height ) );
	}

	public TreeNode getRootNode()
	{
		return this.rootNode;
	}

	public TreeNode getSelectedNode()
	{
		return this.selectedNode;
	}

	public Object[] getSelectedObjects()
	{
		// Required for implementation of ItemSelectable interface.
		// Returns null if no item is selected.
		if( this.selectedNode == null )
		{
			return null;
		} else
		{
			TreeNode[] eNode = new TreeNode[1];
			eNode[0] = this.selectedNode;
			return eNode;
		}
	}

	public String getSelectedText()
	{
		if( this.selectedNode == null )
		{
			return null;
		}
		return this.selectedNode.getText();
	}

	/**
	 * Produces one string per node in preorder, including collapsed and hidden nodes, each
	 * prefixed by one space per depth level. For example, root A with child B gives {"A", " B"},
	 * the indented form that parseTreeStructure reads.
	 */
	public String[] getTreeStructure()
	{
		if( this.rootNode == null )
		{
			return null;
		} else
		{
			Vector vStructure = new Vector( count );
			// vectorize derives every other depth from the root's depth of 0.
			this.rootNode.depth = 0;
			try
			{
				vectorize( this.rootNode, false, false, vStructure );
			} catch( Exception e )
			{
			}
			int z = vStructure.size();
			String[] structure = new String[z];
			for( int i = 0; i < z; i++ )
			{
				TreeNode node = null;

				try
				{
					node = (TreeNode)vStructure.elementAt( i );
				} catch( Exception e )
				{
					node = (TreeNode)vStructure.elementAt( 0 );
				}
				String sTextPre = "";
				int j;
				for( j = 0; j < node.depth; j++ )
				{
					sTextPre += ' ';
				}
				structure[i] = sTextPre + node.text;
			}
			return structure;
		}
	}

	public int getViewCount()
	{
		return viewCount;
	}

	/**
	 * Copies the scrollbar value and redraws only when the value actually changed.
	 */
	protected void handleAdjustmentEvent( AdjustmentEvent event )
	{
		if( event.getAdjustable() == verticalScrollBar )
		{
			if( sbVPosition != verticalScrollBar.getValue() )
			{
				sbVPosition = verticalScrollBar.getValue();
				triggerRedraw();
			}
		} else
		{
			if( event.getAdjustable() == horizontalScrollBar )
			{
				if( sbHPosition != horizontalScrollBar.getValue() )
				{
					sbHPosition = horizontalScrollBar.getValue();
					triggerRedraw();
				}
			}
		}
	}

	/**
	 * Redraws the selected row's text so that it switches to highlight colors. drawNodeText
	 * repaints that area because the node is the selection.
	 */
	protected void handleFocusGained( FocusEvent event )
	{
		hasFocus = true;
		if( selectedNode == null || visibleNodes == null )
		{
			return;
		}
		int y = ( visibleNodes.indexOf( selectedNode ) - sbVPosition ) * ( cellSize );
		drawNodeText( selectedNode, y, true, false );
	}

	protected void handleFocusLost( FocusEvent event )
	{
		hasFocus = false;
		if( selectedNode == null || visibleNodes == null )
		{
			return;
		}
		int y = ( visibleNodes.indexOf( selectedNode ) - sbVPosition ) * ( cellSize );
		drawNodeText( selectedNode, y, true, false );
	}

	/**
	 * Up and Down move the selection one row. Right expands a collapsed node or otherwise moves
	 * down, Left collapses an expanded node or otherwise moves up, Ctrl+Right and Ctrl+Left scroll
	 * horizontally, and Enter sends an action event. If the selection is not a visible row, the
	 * position is -1 and Down selects row 0.
	 */
	protected void handleKeyPressed( KeyEvent event )
	{
		int selectedPosition = visibleNodes.indexOf( selectedNode );
		switch( event.getKeyCode() )
		{
		case KeyEvent.VK_DOWN:

			if( selectedPosition < viewCount - 1 )
			{
				selectedPosition++;
				setSelectedNode( (TreeNode)visibleNodes.elementAt( selectedPosition ) );
				requestFocus();
			}
			break;

		case KeyEvent.VK_UP:

			if( selectedPosition > 0 )
			{
				selectedPosition--;
				setSelectedNode( (TreeNode)visibleNodes.elementAt( selectedPosition ) );
				requestFocus();
			}
			break;

		case KeyEvent.VK_RIGHT:

			if( event.isControlDown() )
			{
				// The largest usable scroll value. When isSun1_1 is true the scrollbar maximum is
				// the whole content width, so the visible width is subtracted: a maximum of 500
				// with width 300 and sbVWidth 16 gives 500-284 = 216.
				int maxIncrement = horizontalScrollBar.getMaximum() - ( isSun1_1 ? ( size().width - sbVWidth ) : 0 );
				if( sbHShow && ( sbHPosition < maxIncrement ) )
				{
					sbHPosition = Math.min( sbHPosition + sbHLineIncrement, maxIncrement );
					horizontalScrollBar.setValue( sbHPosition );
					repaint();
				}
			} else if( selectedNode.isExpandable() )
			{
				if( !selectedNode.isExpanded() )
				{
					selectedNode.toggle();
					sendActionEvent();
					if( itemListener != null )
					{
						itemListener.itemStateChanged( new ItemEvent( this, NODE_TOGGLED, selectedNode,
																	  ( selectedNode.isExpanded ? NODE_EXPANDED
																								: NODE_COLLAPSED ) ) );
					}
					// Toggling changes which rows exist, so the redraw rebuilds visibleNodes.
					triggerRedraw();
				} else if( selectedPosition < viewCount - 1 )
				{
					// already expanded: move down as with the down key
					selectedPosition++;
					setSelectedNode( (TreeNode)visibleNodes.elementAt( selectedPosition ) );
					requestFocus();
				}
			}
			break;

		case KeyEvent.VK_LEFT:

			if( event.isControlDown() )
			{
				if( sbHPosition > 0 )
				{
					sbHPosition = Math.max( ( sbHPosition -= sbHLineIncrement ), 0 );
					horizontalScrollBar.setValue( sbHPosition );
					repaint();
				}
			} else if( selectedNode.isExpanded() )
			{
				selectedNode.toggle();
				if( itemListener != null )
				{
					itemListener.itemStateChanged( new ItemEvent( this, NODE_TOGGLED, selectedNode,
																  ( selectedNode.isExpanded ? NODE_EXPANDED
																							: NODE_COLLAPSED ) ) );
				}
				triggerRedraw();
			} else if( selectedPosition > 0 )
			{
				// not expanded: move up as with the up key
				selectedPosition--;
				setSelectedNode( (TreeNode)visibleNodes.elementAt( selectedPosition ) );
				requestFocus();
			}
			break;

		case KeyEvent.VK_ENTER:
		// KeyEvent.VK_ENTER is the line-feed code 10; a carriage return, 13, is accepted as well.
		case 13:	// carriage return
			sendActionEvent();
			requestFocus();
			break;

		default:
		}
	}

	protected void handleMousePressed( MouseEvent event )
	{
		requestFocus();

		int xClick = event.getX();
		int yClick = event.getY();

		// Row under the pointer; y=37 at position 2 gives 37/16+2 = 4. Presses below the last row
		// are ignored.
		int overNodeNumber = yClick / ( cellSize ) + sbVPosition;
		if( overNodeNumber > viewCount - 1 )
		{
			return;
		}
		TreeNode lastSelected = selectedNode;
		TreeNode overNode = (TreeNode)visibleNodes.elementAt( overNodeNumber );
		int indent = overNode.getDepth();
		Rectangle clickRect = new Rectangle( cellSize * indent + cellSize / 4,
											 ( overNodeNumber - sbVPosition ) * ( cellSize ) + clickSize / 2, clickSize,
											 clickSize );
		if( clickRect.inside( xClick, yClick ) )
		{
			overNode.toggle();
			// Rebuilds rows immediately so that the check below sees the collapsed state.
			resetVector();
			// Collapsing can hide a selected descendant; in that case the selection moves to the
			// collapsed node itself.
			if( !overNode.isExpanded() )
			{
				// the selection disappeared into the collapsed node
				if( !visibleNodes.contains( selectedNode ) )
				{
					setSelectedNode( overNode );
				}
			}
			triggerRedraw();
			invalidate();
			sendActionEvent();
			if( itemListener != null )
			{
				itemListener.itemStateChanged( new ItemEvent( this, NODE_TOGGLED, overNode,
															  ( overNode.isExpanded ? NODE_EXPANDED
																					: NODE_COLLAPSED ) ) );
			}
		} else
		{
			setSelectedNode( overNode );

			long now = event.getWhen();
			// Example: a press at time 1000 selects the node and stores 1000; a second press on it
			// at 1200 is 200 ms later, under 333, so the node toggles.
			if( ( overNode == lastSelected ) && ( ( event.getWhen() - timeMouseDown ) < doubleClickResolution ) )
			{
				// double click toggles the node
				overNode.toggle();
				resetVector();
				triggerRedraw();
				invalidate();
				sendActionEvent();
				if( itemListener != null )
				{
					itemListener.itemStateChanged( new ItemEvent( this, NODE_TOGGLED, overNode,
																  ( overNode.isExpanded ? NODE_EXPANDED
																						: NODE_COLLAPSED ) ) );
				}
			} else
			{
				timeMouseDown = now;
			}
		}
	}

	protected void handleMouseReleased( MouseEvent event )
	{
	}

	/**
	 * Silently ignores null arguments, a posNode that exists does not find (including hidden ones)
	 * and unknown codes. exists runs recount, which also refreshes count.
	 */
	public void insert( TreeNode node, TreeNode posNode, int iPos )
	{
		// Inserts node either as a CHILD of, NEXT to, or the LAST sibling of posNode.
		if( ( node == null ) || ( posNode == null ) )
		{
			return;
		}
		if( !exists( posNode ) )
		{
			return;
		}
		switch( iPos )
		{
		case TreeView.CHILD:
			addChild( node, posNode );
			break;
		case TreeView.NEXT:
			addSibling( node, posNode, false );
			break;
		case TreeView.LAST:
			addSibling( node, posNode, true );
			break;
		default:
			return;
		}
	}

	/**
	 * Lets the panel take keyboard focus so that handleKeyPressed receives arrow keys.
	 */
	public boolean isFocusTraversable()
	{
		return true;
	}

	public synchronized Dimension minimumSize()
	{
		return getMinimumSize();
	}

	/**
	 * Factory hook that parseTreeStructure uses to create nodes, so a subclass can supply its own
	 * node type.
	 */
	protected TreeNode newTreeNode( String name, TreeView view )
	{
		return new TreeNode( name, view );
	}

	/**
	 * Re-renders the buffer when triggered or resized, then translates by -sbHPosition. The clear,
	 * clip and border rectangles therefore start at sbHPosition so that they cover the screen area
	 * beside the scrollbars. The corner square between the two bars is filled gray when both are
	 * shown.
	 */
	public void paint( Graphics g )
	{
		Dimension hide = size();
		if( redrawTriggered || ( hide.width != viewWidth ) || ( hide.height != viewHeight ) )
		{
			redraw( g );
		}
		g.translate( -sbHPosition, 0 );
		g.clearRect( sbHPosition, 0, hide.width - sbVWidth, hide.height - sbHHeight );

		if( sbVShow && sbHShow )
		{
			g.setColor( Color.lightGray );
			g.fillRect( sbHPosition + hide.width - sbVWidth, hide.height - sbHHeight, sbVWidth, sbHHeight );
		}
		g.clipRect( sbHPosition, 0, hide.width - sbVWidth, hide.height - sbHHeight );
		g.drawImage( offscreenImage, 0, 0, this );
		g.setColor( Color.black );
		g.drawRect( sbHPosition, 0, hide.width - sbVWidth - 1, hide.height - sbHHeight - 1 );
	}

	/**
	 * Each line's leading whitespace gives its depth. Placement starts at the last top-level node
	 * and descends through last children up to z-1 levels, or until there are no children. The new
	 * node becomes a child if it is exactly one level deeper, or the next sibling if it is at the
	 * same level. Example "A"," B","  C"," D": B goes under A, C under B, and D under A after B.
	 * Each insert runs a full recount.
	 */
	protected void parseTreeStructure( String[] structure ) throws InvalidTreeNodeException
	{
		for( int i = 0; i < structure.length; i++ )
		{
			String lineStructure = structure[i];
			int z = findLastPreSpace( lineStructure );
			if( z == -1 )
			{
				throw new InvalidTreeNodeException( "parseTreeStructure: " + errors.getString("EmptyStrings") );
			}
			TreeNode node = newTreeNode( lineStructure.trim(), this );
			// getDepth on earlier nodes reads this value, so it must be set before later lines are
			// placed.
			node.setDepth( z );

			if( this.rootNode != null )
			{
				TreeNode n = this.rootNode;

				while( n.sibling != null )
				{
					n = n.sibling;
				}

				for( int j = 1; j < z; j++ )
				{
					TreeNode n2 = null;
					if( n.numberOfChildren > 0 )
					{
						n2 = n.child;
						while( n2.sibling != null )
						{
							n2 = n2.sibling;
						}
					}

					if( n2 == null )
					{
						break;
					}
					n = n2;
				}

				int zPrev = n.getDepth();
				// A jump of more than one level has no parent to attach to; the first line, with
				// no root yet, must have depth 0.
				if( z - zPrev > 1 )
				{
					throw new InvalidTreeNodeException( "parseTreeStructure: " + errors.getString("NoParent") +
														( lineStructure.trim() ) );
				} else
				{
					if( ( z - zPrev ) == 1 )
					{
						insert( node, n, TreeView.CHILD );
					} else
					{
						insert( node, n, TreeView.NEXT );
					}
				}
			} else
			{
				if( z != 0 )
				{
					throw new InvalidTreeNodeException( "parseTreeStructure: "+ errors.getString("NoRootLevelNode") );
				} else
				{
					append( node );
				}
			}
		}
	}

	public synchronized Dimension preferredSize()
	{
		return getPreferredSize();
	}

	public void printTree( TreeNode node )
	{
		printTree( node, false );
	}

	/**
	 * Prints node, its descendants and then its following siblings, not only its subtree,
	 * indenting two spaces per depth level.
	 */
	public void printTree( TreeNode node, boolean indent )
	{
		String output = new String();

		if( node == null )
		{
			return;
		}
		if( indent )
		{
			for( int i = 0; i < node.depth; i++ )
			{
				output = "  " + output;
			}
		}
		System.out.println( output + node.text );
		printTree( node.child, indent );
		printTree( node.sibling, indent );
	}

	/**
	 * Rebuilds count, allNodes and every depth from the links, starting at depth 0 for the root.
	 */
	protected void recount()
	{
		// Recount the nodes in the tree.
		this.count = 0;
		this.allNodes = new Vector();
		if( this.rootNode != null )
		{
			this.rootNode.depth = 0;
			traverse( this.rootNode );
		}
	}

	public void redraw()
	{
		triggerRedraw();
	}

	/**
	 * The vertical bar is decided first, using the previous pass's sbHHeight: height 200 fits
	 * 200/16 = 12 rows, so 15 rows show it. The horizontal bar appears when the widest row exceeds
	 * the width left of the vertical bar. Hiding a bar resets its position to 0. drawTree runs
	 * before the bars are configured.
	 */
	public void redraw( Graphics g )
	{
		Dimension size = size();

		redrawTriggered = false;
		if( needResetVector )
		{
			resetVector();
		} else
		{
			needResetVector = true;
		}
		newWidth = compWidth( g );
		int length = 0;

		length = size.height - sbHHeight;
		int visibleNodeCount = ( ( length ) / ( cellSize ) );
		if( viewCount > visibleNodeCount )
		{
			sbVShow = true;
			sbVWidth = verticalScrollBar.preferredSize().width;
		} else
		{
			sbVShow = false;
			sbVWidth = 0;
			sbVPosition = 0;
		}

		if( newWidth > ( size.width - sbVWidth ) )
		{
			sbHShow = true;
			sbHHeight = horizontalScrollBar.preferredSize().height;
		} else
		{
			sbHShow = false;
			sbHHeight = 0;
			sbHPosition = 0;
		}
		drawTree();

		if( sbVShow )
		{
			verticalScrollBar.reshape( size.width - sbVWidth, 0, sbVWidth, size.height - sbHHeight );
			// setValues takes value, visible amount, minimum and maximum. The page increment is
			// one row less than a screenful, so one row stays in view when paging.
			verticalScrollBar.setValues( sbVPosition, visibleNodeCount, 0, viewCount - ( isSun1_1 ? 0 : visibleNodeCount ) );
			verticalScrollBar.setPageIncrement( visibleNodeCount - 1 );
			verticalScrollBar.show();
		} else
		{
			verticalScrollBar.hide();
		}
		if( sbHShow )
		{
			horizontalScrollBar.reshape( 0, size.height - sbHHeight, size.width - sbVWidth, sbHHeight );
			horizontalScrollBar.setValues( sbHPosition, size.width - sbVWidth, 0, sbHSize - ( isSun1_1 ? 0 : ( size.width - sbVWidth ) ) );
			horizontalScrollBar.setPageIncrement( size.width - sbVWidth );
			horizontalScrollBar.setLineIncrement( sbHLineIncrement );
			horizontalScrollBar.show();
		} else
		{
			horizontalScrollBar.hide();
		}
	}

	/**
	 * Does nothing when the node is not found. A selected node first passes the selection to the
	 * row above, or to row 1 when it is the top row. The node is then unlinked from its parent's
	 * child chain or from the top-level chain, taking its descendants with it; a parent left
	 * without children is collapsed. recount then updates count.
	 */
	public void remove( TreeNode node )
	{
		// Removes this node and its children
		if( !exists( node ) )
		{
			return;
		}

		if( node == selectedNode )
		{
			int iSelect = visibleNodes.indexOf( selectedNode );
			if( iSelect == -1 )
			{
				// Falls back to the node's position among all nodes when it is not a visible row,
				// then clamps that to the last row.
				iSelect = allNodes.indexOf( selectedNode );
			}
			if( iSelect > viewCount - 1 )
			{
				iSelect = viewCount - 1;
			}
			if( iSelect > 0 )
			{
				setSelectedNode( (TreeNode)visibleNodes.elementAt( iSelect - 1 ) );
			} else
			{
				if( viewCount > 1 )
				{
					setSelectedNode( (TreeNode)visibleNodes.elementAt( 1 ) );
				}
			}
		}

		if( node.parent != null )
		{
			if( node.parent.child != node )
			{
				TreeNode n = node.parent.child;
				while( n.sibling != node )
				{
					n = n.sibling;
				}
				if( node.sibling != null )
				{
					n.sibling = node.sibling;
				} else
				{
					n.sibling = null;
				}
			} else if( node.sibling != null )
			{
				node.parent.child = node.sibling;
			} else
			{
				node.parent.child = null;
				node.parent.collapse();
			}
		} else
		{
			if( node != this.rootNode )
			{
				TreeNode n = this.rootNode;
				while( n.sibling != node )
				{
					n = n.sibling;
				}
				if( node.sibling != null )
				{
					n.sibling = node.sibling;
				} else
				{
					n.sibling = null;
				}
			} else if( node.sibling == null )
			{
				this.rootNode = null;
			} else
			{
				this.rootNode = node.sibling;
			}
		}
		recount();
		redrawTriggered = true;
	}

	/**
	 * Removes the first non-hidden node in preorder whose text matches, and returns it.
	 */
	public TreeNode remove( String text )
	{
		// Removes this text from the tree and returns the node with matching text if it exists.
		// Returns null if the this text is not found.
		recount();
		for( int i = 0; i < allNodes.size(); i++ )
		{
			TreeNode node = (TreeNode)allNodes.elementAt( i );
			if( node.text != null && text.equals( node.text ) )
			{
				remove( node );
				redrawTriggered = true;
				return node;
			}
		}
		return null;
	}

	public synchronized void removeActionListener( ActionListener l )
	{
		actionListener = AWTEventMulticaster.remove( actionListener, l );
	}

	public synchronized void removeItemListener( ItemListener l )
	{
		itemListener = AWTEventMulticaster.remove( itemListener, l );
	}

	/**
	 * Mirrors addNotify, so a later addNotify registers fresh listeners.
	 */
	public synchronized void removeNotify()
	{
		if( this.mouse != null )
		{
			removeMouseListener( mouse );
			mouse = null;
		}
		if( this.key != null )
		{
			removeKeyListener( key );
			key = null;
		}
		if( this.adjustment != null )
		{
			verticalScrollBar.removeAdjustmentListener( this.adjustment );
			horizontalScrollBar.removeAdjustmentListener( this.adjustment );
			this.adjustment = null;
		}
		if( this.focus != null )
		{
			removeFocusListener( focus );
			this.focus = null;
		}
		super.removeNotify();
	}

	public void removeSelected()
	{
		if( selectedNode != null )
		{
			remove( selectedNode );
		}
	}

	/**
	 * Overload that can force a rebuild of the rows before the next redraw.
	 */
	public void repaint( boolean needResetVector )
	{
		if( needResetVector )
		{
			this.needResetVector = true;
		}
		triggerRedraw();
	}

	/**
	 * Collects non-hidden nodes reachable through expanded ancestors, in preorder. Exceptions from
	 * vectorize are swallowed, which keeps the rows already added; needResetVector is cleared only
	 * after a build.
	 */
	protected void resetVector()
	{
		this.visibleNodes = new Vector( count );
		this.viewWidest = 30;
		if( count < 1 )
		{
			viewCount = 0;
			return;
		}
		rootNode.depth = 0;
		try
		{
			vectorize( rootNode, true, true, this.visibleNodes );
		} catch( Exception e )
		{
		}
		viewCount = this.visibleNodes.size();
		needResetVector = false;

	}

	/**
	 * The action command is the selected node's text, so the selection must not be null when a
	 * listener is registered.
	 */
	protected void sendActionEvent()
	{
		if( actionListener != null )
		{
			actionListener.actionPerformed( new ActionEvent( this, ActionEvent.ACTION_PERFORMED, new String( selectedNode.getText() ) ) );
		}
	}

	/**
	 * Ignores layout managers so that the scrollbar bounds set in redraw are not overridden.
	 */
	public void setLayout( LayoutManager mgr )
	{
	}

	/**
	 * Null clears the selection, erasing the outline and firing DESELECTED. The current node is a
	 * no-op. Otherwise the old and new rows are redrawn and DESELECTED then SELECTED are fired.
	 * The view scrolls by exactly one row when the new row is just outside it, which fits the
	 * one-step key moves: with height 300, (300-8)/16 = 18 rows fit, so selecting row 18 at
	 * position 0 scrolls to 1.
	 */
	public void setSelectedNode( TreeNode newNode )
	{
		if( newNode == null )
		{
			if( this.selectedNode != null )
			{
				int y = ( visibleNodes.indexOf( this.selectedNode ) - sbVPosition ) * ( cellSize );
				drawNodeText( this.selectedNode, y, true, true );
				if( itemListener != null )
				{
					itemListener.itemStateChanged( new ItemEvent( this, ItemEvent.ITEM_STATE_CHANGED, this.selectedNode,
																  ItemEvent.DESELECTED ) );
				}
				this.selectedNode = null;
			}
			return;
		}
		if( newNode == this.selectedNode )
		{
			return;
		}

		TreeNode lastNode = this.selectedNode;
		this.selectedNode = newNode;
		if( lastNode != null )
		{
			int y = ( visibleNodes.indexOf( lastNode ) - sbVPosition ) * ( cellSize );
			drawNodeText( lastNode, y, true, false );
		}
		// A node that is not a visible row gets index -1, which places y above the view.
		int y = ( visibleNodes.indexOf( this.selectedNode ) - sbVPosition ) * ( cellSize );
		drawNodeText( this.selectedNode, y, true, false );

		int s = visibleNodes.indexOf( selectedNode );

		if( itemListener != null )
		{
			if( lastNode != null )
			{
				itemListener.itemStateChanged( new ItemEvent( this, ItemEvent.ITEM_STATE_CHANGED, lastNode,
															  ItemEvent.DESELECTED ) );
			}
			itemListener.itemStateChanged( new ItemEvent( this, ItemEvent.ITEM_STATE_CHANGED, this.selectedNode,
														  ItemEvent.SELECTED ) );
		}

		if( s < sbVPosition )
		{
			sbVPosition--;
			verticalScrollBar.setValue( sbVPosition );
			triggerRedraw();
		} else if( s >= sbVPosition + ( ( viewHeight - cellSize / 2 ) / ( cellSize ) ) )
		{
			sbVPosition++;
			verticalScrollBar.setValue( sbVPosition );
			triggerRedraw();
		} else
		{
			repaint();
		}
	}

	/**
	 * Null or empty input clears the view. Otherwise the current tree is discarded; on an invalid
	 * line the error is printed and the lines parsed before it remain.
	 */
	public void setTreeStructure( String treeStructure[] )
	{
		if( ( treeStructure == null ) || ( treeStructure.length == 0 ) )
		{
			clear();
			return;
		}
		this.selectedNode = null;
		this.rootNode = null;
		try
		{
			parseTreeStructure( treeStructure );
		} catch( InvalidTreeNodeException e )
		{
			System.err.println( e );
		}
		triggerRedraw();
		invalidate();
	}

	/**
	 * Recurses along sibling chains as well as children, so the stack depth grows with the length
	 * of a chain. Hidden nodes are counted, but neither they nor their descendants are listed.
	 */
	protected void traverse( TreeNode node )
	{
		// Set depth of each node to determine indentation of tree.  A child is one level deeper than a sibling.  Non-hidden
		// nodes are added to a vector of all nodes in the tree for easier bookkeeping.
		this.count++;
		if( !node.isHidden() )
		{
			allNodes.addElement( node );
			if( node.child != null )
			{
				node.child.depth = node.depth + 1;
				traverse( node.child );
			}
		}
		if( node.sibling != null )
		{
			node.sibling.depth = node.depth;
			traverse( node.sibling );
		}
	}

	public void triggerRedraw()
	{
		redrawTriggered = true;
		repaint();
	}

	/**
	 * Calls paint directly, skipping the default background clear, so the offscreen copy replaces
	 * the screen without an intermediate blank.
	 */
	public void update( Graphics g )
	{
		paint( g );
	}

	/**
	 * When initializing is false, every child chain is followed regardless of expansion. A hidden
	 * node skipped under visible still has its siblings visited. Each recursive call is wrapped so
	 * that a failure ends only that branch and keeps the nodes already added.
	 */
	protected void vectorize( TreeNode node, boolean initializing, boolean visible, Vector list )
	{
		// Like traverse, but fills list; when initializing, only children of expanded nodes are added, and when visible,
		// hidden nodes are skipped.

		if( node == null )
		{
			return;
		}
		if( !( visible && node.isHidden() ) )
		{
			list.addElement( node );
			if( ( !initializing && ( node.child != null ) ) || node.isExpanded() )
			{
				node.child.depth = node.depth + 1;
				try
				{
					vectorize( node.child, initializing, visible, list );
				} catch( Exception ex )
				{
				}
			}
		}
		if( node.sibling != null )
		{
			node.sibling.depth = node.depth;
			try
			{
				vectorize( node.sibling, initializing, visible, list );
			} catch( Exception ex )
			{
			}
		}

	}

	/**
	 * Identity scan over the first viewCount rows.
	 */
	boolean viewable( TreeNode node )
	{
		// Returns true if node is viewable in the open tree (i.e. all its parents are expanded)
		for( int i = 0; i < viewCount; i++ )
		{
			if( node == visibleNodes.elementAt( i ) )
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Matches text only among the currently visible rows, stopping at the first equal one.
	 */
	boolean viewable( String text )
	{
		// Returns true only if a node with this text is viewable in the open tree
		if( text == null )
		{
			return false;
		}
		for( int i = 0; i < viewCount; i++ )
		{
			TreeNode node = null;
			try
			{
				node = (TreeNode)visibleNodes.elementAt( i );
			} catch( Exception e )
			{
				node = (TreeNode)visibleNodes.elementAt( 0 );
			}
			if( node.text != null && text.equals( node.text ) )
			{
				return true;
			}
		}
		return false;
	}
}
