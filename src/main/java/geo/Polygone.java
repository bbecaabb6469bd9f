package geo;

import java.awt.Graphics;
import java.awt.Polygon;

/** Solide plan
 * 
 * 
 */
public class Polygone extends ObjetGeo {

	/**
	 * Parallel coordinate arrays that MAJ always sizes to the same length; they stay null until a
	 * MAJ call.
	 */
	public double[] xi, yi;

	/** Constructeur par défaut
	 * 
	 */
	public Polygone() {
		
	}

	/** Constructeur a partir d'un tableau de points
	 * 
	 * @param ps SI
	 */
	public Polygone(Pt[] ps) {
		MAJ(ps);
	}

	/** Construit un polygone defini par les deux tableaux de coordonnees
	 * 
	 * @param xe SD
	 * @param ye SD
	 */
	public Polygone(double[] xe, double[] ye) {
		MAJ(xe, ye);
	}

	/** Constructeur a partir d'un tableau de points
	 * 
	 * @param ps SI
	 * @param ouvert non utilise
	 */
	public Polygone(Pt[] ps,boolean ouvert) {
		MAJ(ps);
	}
	
	/** met a jour un poly cree directement a partir d'un tableau de Pt
	 * 
	 * @param pi tableau de Pt
	 */
	public void MAJ(Pt[] pi) {
		int n = pi.length;

		defini = true;
		// Stops at the first undefined point. If any point is undefined, xi and yi keep their
		// previous contents.
		for (int i = 0; i < n && defini; i++)
			defini = defini && pi[i].defini;
		if (defini) {
			// Arrays are reallocated only when the point count changes; otherwise they are
			// overwritten in place.
			if (xi == null || n != xi.length) {
				xi = new double[n];
				yi = new double[n];
			}
			for (int i = 0; i < n; i++) {
				xi[i] = pi[i].x;
				yi[i] = pi[i].y;
			}
		}
	}

	/** Met a jour avec les tableaux de doubles
	 * 
	 * @param xe SD
	 * @param ye SD
	 */
	public void MAJ(double[] xe, double[] ye) {
		// Extra entries in the longer array are ignored.
		int n = Math.min(xe.length, ye.length);

		defini = true;
		if (xi == null || n != xi.length) {
			xi = new double[n];
			yi = new double[n];
		}
		for (int i = 0; i < n; i++) {
			xi[i] = xe[i];
			yi[i] = ye[i];
		}
	}

	/** Le nombre de points du polygone
	 * 
	 * @return Le nombre de points du polygone
	 */
	public int nombre_points() {
		// Needs MAJ to have run first, because the default constructor leaves xi null.
		return Math.min(xi.length, yi.length);
	}

	public void trace(boolean face, String name, Repere R, Graphics g) {
		if (defini) {
			Polygon poly = new Polygon();
			int n = xi.length;

			for (int i = 0; i < n; i++) {
				poly.addPoint(R.X(xi[i]), R.Y(yi[i]));
			}
			// Repeats the first vertex, so the polygon must have at least one point.
			poly.addPoint(R.X(xi[0]), R.Y(yi[0]));
			
			if(face) g.fillPolygon(poly);
			else g.drawPolygon(poly);

			// C'est maintenant s'il est défini
			if (defini && name != null && name.length() != 0 && poly.npoints > 0)
				g.drawString(name, poly.xpoints[0] + 2, poly.ypoints[0] + 2);
		}
	}

	public String toString() {
		int n = Math.min(xi.length, yi.length);
		String m = "Polygone : n = " + n;

		for (int i = 0; i < n; i++) {
			m = m + " (" + xi[i] + ", " + yi[i] + ")";
		}

		return m + " defini = " + defini;
	}

}
