package geo;

/** Point libre que l'on deplace a la souris
 * 
 */
public class PointLibre extends Pt {

	public boolean deplace; // en train d'etre deplace

	public PointLibre(double x, double y) {
		super(x, y);
	}

	/** La souris (x, y) est-elle sur le point, a quelques pixels pres ?
	 * 
	 */
	public boolean zone(int x, int y, Repere R) {
		// Tolerance of 4 pixels each way, giving a 9 by 9 pixel target around the point.
		return Math.abs(x - R.X(this.x)) <= 4 && Math.abs(y - R.Y(this.y)) <= 4;
	}

	/** Suit la souris (x, y) s'il est en train d'etre deplace
	 * 
	 */
	public void bouge(int x, int y, Repere R) {
		if (deplace)
			MAJ(R.x(x), R.y(y));
	}

}
