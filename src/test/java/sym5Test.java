/*
 * Drives the sym5 program through its own window and checks its geometry classes. The tests run in
 * name order and share static state: the frame and panel set once in demarre, plus sym5's static
 * points and lines. Later tests depend on earlier ones; tache4 uses the BOk moved in tache2. Each
 * event, paint and resize goes through EventQueue.invokeAndWait, so it runs on the event thread
 * and has finished before the assertions read the results.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import geo.Polygone;
import geo.Pt;
import geo.Repere;

import java.awt.Button;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Les taches de sym5 par sa propre fenetre (sous xvfb-run -a sans ecran)
 * 
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class sym5Test {

	static JFrame f;
	static sym5 p;

	/**
	 * Waits at most 100 × 50 ms = 5 s for the panel to show, then paints once so the first test
	 * sees the drawn state.
	 */
	@BeforeClass
	public static void demarre() throws Exception {
		sym5.main(new String[0]);
		// Relies on the frame opened by sym5.main being the first frame in the list.
		f = (JFrame) Frame.getFrames()[0];
		p = (sym5) f.getContentPane().getComponent(0);
		for (int i = 0; i < 100 && !p.isShowing(); i++)
			Thread.sleep(50);
		peint();
	}

	/** paint sur le fil des evenements, comme apres repaint() */
	static void peint() throws Exception {
		EventQueue.invokeAndWait(() -> p.paint(p.getGraphics()));
	}

	static void bouton(Button b) throws Exception {
		// Calls actionPerformed directly with the button as source and its label as command, the
		// same as a real click on that button.
		EventQueue.invokeAndWait(() -> p.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel())));
	}

	static void souris(int id, double x, double y) throws Exception {
		// Positions are given in exercise units and turned into pixels with the current sym5.R, so
		// the clicks stay valid after the window is resized.
		MouseEvent e = new MouseEvent(p, id, 0, 0, sym5.R.X(x), sym5.R.Y(y), 1, false, MouseEvent.BUTTON1);
		EventQueue.invokeAndWait(() -> p.dispatchEvent(e));
	}

	/**
	 * Checks that the point is defined and that both coordinates are within 1e-9 of the expected
	 * values.
	 */
	static void proche(Pt a, double x, double y) {
		assertTrue(a.defini);
		assertEquals(x, a.x, 1e-9);
		assertEquals(y, a.y, 1e-9);
	}

	@Test
	public void tache1_demarrage() {
		assertEquals("sym5", f.getTitle());
		assertEquals(600, f.getWidth());
		assertEquals("symétrie par rapport à O", p.sc.getLabel());
		proche(sym5.O, 0, 0);
		for (int i = 0; i < 4; i++)
			proche(sym5.Bi[i], -sym5.Ai[i].x, -sym5.Ai[i].y);
		assertTrue(sym5.pB.defini && sym5.dOk.defini);
		assertFalse(sym5.pOk.defini); // pas de polygone noir avant un bouton
		proche(sym5.OOk, 0.5, 0.5);
	}

	@Test
	public void tache2_deplacement() throws Exception {
		// Pressing 0.05 units off BOk still lands inside PointLibre.zone, which accepts up to 4
		// pixels.
		souris(MouseEvent.MOUSE_PRESSED, -1, 1.05); // sur BOk, a deux pixels pres
		souris(MouseEvent.MOUSE_DRAGGED, -1, 2);
		souris(MouseEvent.MOUSE_RELEASED, -1, 2);
		souris(MouseEvent.MOUSE_DRAGGED, 3, 3); // relache : ne suit plus
		peint();
		proche(sym5.BOk, -1, 2);
		assertEquals(2, sym5.dOk.y1, 1e-9); // d suit son point
		proche(sym5.AOk, -0.5, -0.5);
		// A press far from every point grabs nothing, so the drag that follows must leave OOk and
		// BOk where they were.
		souris(MouseEvent.MOUSE_PRESSED, 3, -3); // loin de tout point
		souris(MouseEvent.MOUSE_DRAGGED, 0, 0);
		proche(sym5.OOk, 0.5, 0.5);
		proche(sym5.BOk, -1, 2);
	}

	@Test
	public void tache3_symetrieO() throws Exception {
		bouton(p.sc);
		for (int i = 0; i < 4; i++)
			proche(sym5.Oki[i], 2 * sym5.OOk.x - sym5.Ai[i].x, 2 * sym5.OOk.y - sym5.Ai[i].y);
		assertTrue(sym5.pOk.defini);
	}

	@Test
	public void tache4_symetrieD() throws Exception {
		Pt a = sym5.AOk, b = sym5.BOk;
		bouton(p.sa);
		for (int i = 0; i < 4; i++) {
			Pt m = sym5.Ai[i], n = sym5.Oki[i];
			double ux = b.x - a.x, uy = b.y - a.y;
			// A zero cross product puts the midpoint of MN on line (AB), and a zero dot product
			// makes MN perpendicular to it.
			assertEquals(0, ux * ((m.y + n.y) / 2 - a.y) - uy * ((m.x + n.x) / 2 - a.x), 1e-9); // milieu sur d
			assertEquals(0, ux * (n.x - m.x) + uy * (n.y - m.y), 1e-9); // perpendiculaire a d
		}
		// Droite.MAJ marks a line undefined when its two points coincide. After a paint, the axial
		// button must then give no polygon.
		sym5.AOk.MAJ(b); // les deux points de d confondus
		peint();
		assertFalse(sym5.dOk.defini);
		bouton(p.sa);
		assertFalse(sym5.pOk.defini);
	}

	@Test
	public void tache5_nouveau() throws Exception {
		boolean[] vu = new boolean[2];
		// Forty draws make it very likely that both kinds of symmetry come up at least once.
		for (int k = 0; k < 40; k++) {
			bouton(p.ns);
			vu[p.typsymcent ? 0 : 1] = true;
			for (int i = 0; i < 4; i++) {
				Pt a = sym5.Ai[i], b = p.typsymcent ? a.symetrie(sym5.O) : a.symetrie(sym5.d);
				// An integer 2x means the point lies on the half-unit grid.
				assertEquals(Math.rint(2 * a.x), 2 * a.x, 1e-9); // sur la grille
				assertEquals(b.defini, sym5.Bi[i].defini);
				assertEquals(b.x, sym5.Bi[i].x, 1e-9);
				assertEquals(b.y, sym5.Bi[i].y, 1e-9);
			}
		}
		assertTrue(vu[0] && vu[1]);
	}

	@Test
	public void tache6_redimension() throws Exception {
		EventQueue.invokeAndWait(() -> {
			f.setSize(780, 500);
			f.validate();
		});
		peint();
		Repere R = sym5.R;
		// After the resize, the origin must be at the centre of the panel.
		assertEquals(p.getWidth() / 2, R.X(0));
		assertEquals(p.getHeight() / 2, R.Y(0));
		assertTrue(R.Y(1) < R.Y(0)); // y vers le haut
		int X = R.X(sym5.OOk.x), Y = R.Y(sym5.OOk.y);
		assertEquals(sym5.OOk.x, R.x(X), 1e-9);
		assertEquals(sym5.OOk.y, R.y(Y), 1e-9);
		int[] rgb = new int[1];
		// The pixel is read from the offscreen image between two paints, at OOk's pixel, and must
		// be red.
		EventQueue.invokeAndWait(() -> rgb[0] = ((BufferedImage) sym5.img).getRGB(X, Y)); // entre deux paint
		assertEquals(Color.RED.getRGB(), rgb[0]);
	}

	@Test
	public void tache7_polygone() {
		Polygone q = new Polygone(new double[] { 1, 5, 5, 1 }, new double[] { 1, 1, 5, 5 });
		assertEquals(4, q.nombre_points());
		assertEquals("Polygone : n = 4 (1.0, 1.0) (5.0, 1.0) (5.0, 5.0) (1.0, 5.0) defini = true", q.toString());
		BufferedImage im = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
		Graphics g = im.getGraphics();
		// The origin is at pixel (0,60) with 10 pixels per unit, so the square spans pixels 10 to
		// 50. Pixel (30,30) is its centre and (10,30) lies on its left edge.
		Repere R = new Repere(0, 60, 60, 60, 10, 10);
		q.trace(false, "", R, g);
		// A new BufferedImage starts black, so after drawing the outline only, the centre stays
		// black.
		assertEquals(0, im.getRGB(30, 30) & 0xffffff); // contour seul
		assertEquals(0xffffff, im.getRGB(10, 30) & 0xffffff);
		q.trace(true, "", R, g);
		assertEquals(0xffffff, im.getRGB(30, 30) & 0xffffff); // face pleine
		// A polygon that holds an undefined point is itself undefined.
		assertFalse(new Polygone(new Pt[] { new Pt(0, 0), new Pt() }).defini);
	}

}
