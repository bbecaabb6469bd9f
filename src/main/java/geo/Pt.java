package geo;

import java.awt.Graphics;

/** Point du plan
 * 
 */
public class Pt extends ObjetGeo {

	public double x, y;

	/** Constructeur par défaut : point non defini
	 * 
	 */
	public Pt() {
		
	}

	/** Point defini par ses coordonnees
	 * 
	 * @param x SD
	 * @param y SD
	 */
	public Pt(double x, double y) {
		MAJ(x, y);
	}

	/** Deplace le point en (x, y), il devient defini
	 * 
	 */
	public void MAJ(double x, double y) {
		this.x = x;
		this.y = y;
		defini = true;
	}

	/** Prend les coordonnees de p et son etat defini
	 * 
	 */
	public void MAJ(Pt p) {
		x = p.x;
		y = p.y;
		defini = p.defini;
	}

	/** Image par la symetrie centrale de centre o
	 * 
	 * @param o le centre
	 * @return un nouveau point, non defini si this ou o ne l'est pas
	 */
	public Pt symetrie(Pt o) {
		Pt p = new Pt(2 * o.x - x, 2 * o.y - y);
		// The constructor always sets defini, so it is overridden here.
		p.defini = defini && o.defini;
		return p;
	}

	/** Image par la symetrie axiale d'axe d
	 * 
	 * @param d l'axe
	 * @return un nouveau point, non defini si this ou d ne l'est pas
	 */
	public Pt symetrie(Droite d) {
		Pt p = new Pt();
		// d.defini means distinct points, so the denominator below is non-zero.
		if (defini && d.defini) {
			double ux = d.x1 - d.x0, uy = d.y1 - d.y0;
			// t places the projection H at d.x0 + t*u. Example: d through (0,0) and (1,0) with M =
			// (2,3) gives t = 2, H = (2,0), image (2,-3).
			double t = ((x - d.x0) * ux + (y - d.y0) * uy) / (ux * ux + uy * uy);
			p.MAJ(2 * (d.x0 + t * ux) - x, 2 * (d.y0 + t * uy) - y); // 2H - M, H projete de M
		}
		return p;
	}

	/** Trace une petite marque et le nom a cote
	 * 
	 */
	public void trace(String name, Repere R, Graphics g) {
		if (defini) {
			int X = R.X(x), Y = R.Y(y);
			g.fillOval(X - 3, Y - 3, 7, 7);
			if (name != null && name.length() != 0)
				g.drawString(name, X + 5, Y - 5);
		}
	}

}
