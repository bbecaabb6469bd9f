package geo;

import java.awt.Graphics;

/** Droite passant par deux points
 * 
 */
public class Droite extends ObjetGeo {

	public double x0, y0, x1, y1;

	/** Constructeur par défaut : droite non definie
	 * 
	 */
	public Droite() {
		
	}

	/** Droite (ab)
	 * 
	 * @param a SI
	 * @param b SI
	 */
	public Droite(Pt a, Pt b) {
		MAJ(a, b);
	}

	/** Met a jour la droite (ab), non definie si a ou b ne l'est pas
	 * 
	 */
	public void MAJ(Pt a, Pt b) {
		MAJ(a.x, a.y, b.x, b.y);
		// Must follow the four-value MAJ, which resets defini; if the lines were swapped, an
		// undefined endpoint would be lost.
		defini = defini && a.defini && b.defini;
	}

	/** Droite passant par (x0, y0) et (x1, y1), non definie s'ils sont confondus
	 * 
	 */
	public void MAJ(double x0, double y0, double x1, double y1) {
		this.x0 = x0;
		this.y0 = y0;
		this.x1 = x1;
		this.y1 = y1;
		defini = x0 != x1 || y0 != y1;
	}

	/** Trace toute la droite a travers la fenetre, et son nom
	 * 
	 */
	public void trace(String name, Repere R, Graphics g) {
		if (defini) {
			int X = R.X(x0), Y = R.Y(y0);
			// Screen y grows downwards.
			double dX = (x1 - x0) * R.pasX, dY = (y0 - y1) * R.pasY; // direction en pixels, sans arrondi
			// Each half spans XMAX + YMAX pixels, past the window diagonal; hypot is non-zero for
			// distinct points and non-zero steps.
			double k = (R.XMAX + R.YMAX) / Math.hypot(dX, dY); // assez loin pour sortir de la fenetre
			g.drawLine((int) (X - k * dX), (int) (Y - k * dY), (int) (X + k * dX), (int) (Y + k * dY));
			if (name != null && name.length() != 0)
				g.drawString(name, X + 5, Y - 5);
		}
	}

}
