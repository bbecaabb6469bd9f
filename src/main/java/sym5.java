import geo.Droite;
import geo.PointLibre;
import geo.Polygone;
import geo.Pt;
import geo.Repere;

import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Random;

import javax.swing.JFrame;

public class sym5 extends Panel implements MouseListener, MouseMotionListener, ActionListener {

	static final long serialVersionUID = 220922;

	static Repere R; // origine au centre, echelle pas

	int X, Y; // souris
	static Image img;
	static Graphics g1;
	int gw, gh; // taille de la fg

	static Pt[] Ai = new Pt[4]; // polygone de depart
	static Pt[] Bi = new Pt[4]; // image par la symetrie tiree au hasard
	static Pt[] Oki = new Pt[4]; // image par la symetrie choisie par l'utilisateur

	static Pt O; // sym c
	static PointLibre OOk; // sym
	static PointLibre AOk, BOk;

	double x, y; // pour le alea point aléatoire
	double x0,y0,x1,y1;

	static Droite d;
	static Droite dOk;

	static Polygone pA, pB, pOk;

	int pas = 40; // le repere a une echelle de 40

	int pass2 = 20; // il y a des constructions 2 fois plus fines

	Button sa = new Button("symétrie par rapport à d"); // nom d'un bouton
														// (axiale)

	Button sc = new Button("symétrie par rapport à O"); // nom d'un bouton
														// (centrale)

	Button ns = new Button("nouveau"); // nom d'un bouton (nouv sym)

	Random rnd = new Random();

	boolean typsymcent; // type de symétrie

	public sym5() {
		addMouseMotionListener(this);
		addMouseListener(this);
		sa.setFont(new Font("Arial", Font.PLAIN, 10));
		sa.addActionListener(this); // ajout dans la liste pour MAJ action
		add(sa); // ajout dans le panel
		sc.setFont(new Font("Arial", Font.PLAIN, 10));
		sc.addActionListener(this);
		add(sc);
		ns.setFont(new Font("Arial", Font.PLAIN, 10));
		ns.addActionListener(this);
		add(ns);
		setBackground(Color.WHITE);
	}

	/**
	 * Skips the default clear-then-paint of AWT. The whole frame is drawn from img, so a clear
	 * would only flicker.
	 */
	public void update(Graphics g) {
		paint(g);
	}

	public void paint(Graphics fenetre) {

		// The off-screen image is rebuilt on the first paint and on every resize. The old graphics
		// context is released before it is replaced.
		if (img == null || gw != getSize().width || gh != getSize().height) { // Le
																				// point
																				// important
			gw = getSize().width;
			gh = getSize().height;
			img = createImage(gw, gh);
			if (g1 != null)
				g1.dispose(); // libere l'ancien contexte
			g1 = img.getGraphics();
			// All the geometry is built once, on the first paint. Later resizes only update R, so
			// the points keep their positions.
			if (R == null) { // qd R absent
				R = new Repere(gw / 2, gh / 2, gw, gh, pas, pas); // le repere
																	// contient
																	// les max
				O = new Pt(R.x(R.X(0.) / pass2 * pass2), R.y(R.Y(0.) / pass2 * pass2)); // pt
																					// sur
																					// la
																					// grille
				OOk = new PointLibre(0.5, 0.5);
				AOk = new PointLibre(-0.5, -0.5);;
				BOk = new PointLibre(-1.0, 1.0);
				dOk = new Droite(AOk,BOk);
				Ai[0] = new Pt(-0.5, -1.5);
				Ai[1] = new Pt(1.5, -1.5);
				Ai[2] = new Pt(1.0, -0.5);
				Ai[3] = new Pt(1.5, 1.5);
				typsymcent = true;					// pour commencer en centrale
				d = new Droite();
				for (int i = 0; i < 4; i++) {
					Bi[i] = Ai[i].symetrie(O);
					Oki[i] = new Pt();
				}
				pA = new Polygone(Ai);
				pB = new Polygone(Bi);
				pOk = new Polygone(Oki);
			} else
				R.MAJ(gw / 2, gh / 2, gw, gh, pas, pas);
			g1.setFont(new Font("Arial", Font.PLAIN, 12));
		}
		
		//////////// MAJ des elements
		dOk.MAJ(AOk,BOk);
		Ai[0].MAJ(Ai[0].x, Ai[0].y);
		Ai[1].MAJ(Ai[1].x, Ai[1].y);
		Ai[2].MAJ(Ai[2].x, Ai[2].y);
		Ai[3].MAJ(Ai[3].x, Ai[3].y);
		
		for (int i = 0; i < 4; i++) {
			Bi[i].MAJ(Bi[i]);
			Oki[i].MAJ(Oki[i]);
			}
		pA.MAJ(Ai);
		pB.MAJ(Bi);
		pOk.MAJ(Oki);
		g1.setColor(getBackground());
		g1.fillRect(0, 0, R.XMAX, R.YMAX); // fond
		g1.setColor(Color.blue);
		pA.trace(false, "", R, g1);
		g1.setColor(Color.CYAN);
		pB.trace(false, "", R, g1);
		g1.setColor(Color.BLACK);
		pOk.trace(false, "", R, g1);

		R.cadre(g1);
		g1.setColor(Color.GREEN);
		dOk.trace("d", R, g1);
		g1.setColor(Color.RED);
		OOk.trace("O", R, g1);
		AOk.trace("", R, g1);;
		BOk.trace("", R, g1);
		fenetre.drawImage(img, 0, 0, this);
		
		}

	private void alea() // nbre alea sur la feuille
	{
		// nextInt() can be negative, so ix lies in -(w/4-1)..(w/4-1) around the origin. With a
		// width of 600 that is -149..149 pixels, then snapped to a multiple of 20.
		int ix = rnd.nextInt() % (getSize().width / 4);
		x = R.x((ix + R.X(0.0)) / pass2 * pass2);
		int iy = rnd.nextInt() % (getSize().height / 4);
		y = R.y((iy + R.Y(0.0)) / pass2 * pass2);
	}

	public void actionPerformed(ActionEvent e) { // Les boutons
		if (e.getSource() == sa || e.getSource() == sc){	// axiale ou centrale
			if (e.getSource() == sa) {					// axiale
				// Oki is filled with the new points that symetrie returns. pOk.MAJ then copies
				// their coordinates into its own arrays.
				for (int i = 0; i < 4; i++) Oki[i] = Ai[i].symetrie(dOk);
				}
			else {										// centrale
				for (int i = 0; i < 4; i++) Oki[i] = Ai[i].symetrie(OOk);		
				}
			pOk.MAJ(Oki);
			}
		else {									// nouveau
			typsymcent = rnd.nextBoolean();
			for (int i = 0; i < 4; i++) {			// angles au hasard
				alea();
				Ai[i].MAJ(x,y);
				}
			pA.MAJ(Ai);
			// The first random point gives the centre. For an axial symmetry, a second point is
			// drawn to make the line d.
			alea();
			x0=x;
			y0=y;
			if (typsymcent) {						// centrale
				O.MAJ(x0,y0);
				for (int i = 0; i < 4; i++) Bi[i] = Ai[i].symetrie(O);
				}
			else {									// axiale
			alea();
				d.MAJ(x0,y0,x,y);
				for (int i = 0; i < 4; i++) Bi[i] = Ai[i].symetrie(d);		
				}
			pB.MAJ(Bi);
			}
		repaint();
		}

	public void mouseClicked(MouseEvent e) { // pas drole
		}

	public void mousePressed(MouseEvent e) { // les points libres
		int x = e.getX();
		int y = e.getY();
		// Assignments inside || short-circuit. Only the first point under the cursor gets deplace
		// set, in the order OOk, AOk, BOk. The statement body is empty.
		if ((OOk.deplace = OOk.zone(x, y, R))
			||(AOk.deplace = AOk.zone(x, y, R))
			||(BOk.deplace = BOk.zone(x, y, R))
				)
		 ;
	}
		
		

	public void mouseEntered(MouseEvent e) { // pour rien
	}

	/** Invoked when the mouse exits a component. */
	public void mouseExited(MouseEvent e) { // pour rien
	}

	/** Invoked when a mouse button is released on a component. */
	public void mouseReleased(MouseEvent e) { // A revoir
		// Clears every drag flag, whichever point was grabbed.
		OOk.deplace = BOk.deplace = AOk.deplace = false;
		}

	/** Invoked when the mouse cursor has been moved onto a component but no buttons have been pushed. */
	public void mouseMoved(MouseEvent e) {
		// tt dans le repere ou l'on est.
		int x, y;
		x = e.getX();
		y = e.getY();
		// The points do not exist until the first paint, and the mouse can move before that.
		if (OOk != null)
			if (OOk.zone(x, y, R)||AOk.zone(x, y, R)||BOk.zone(x, y, R))
				setCursor(new Cursor(Cursor.HAND_CURSOR));
			else
				setCursor(new Cursor(Cursor.DEFAULT_CURSOR)); 
	}

	public void mouseDragged(MouseEvent e) {
		// tt mtn dans le R ou l'on est.
		int x, y;
		x = e.getX();
		y = e.getY();
		OOk.bouge(x, y, R);
		AOk.bouge(x, y, R);
		BOk.bouge(x,y,R);
		repaint();
	}

	public static void main(String args[]) // main sans applet
	{
		sym5 lsym = new sym5();
		JFrame le = new JFrame("sym5");
		le.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		le.add(lsym);
		le.setSize(600, 600);
		le.setVisible(true);
	}

}
