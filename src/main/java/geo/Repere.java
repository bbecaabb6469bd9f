package geo;

import java.awt.Color;
import java.awt.Graphics;

/** Repere : passe des coordonnees de l'exercice aux pixels de la fenetre
 * 
 */
public class Repere {

	public int XMAX, YMAX; // taille de la fenetre

	int X0, Y0; // origine en pixels
	int pasX, pasY; // pixels pour une unite

	/** Constructeur
	 * 
	 * @param X0 abscisse de l'origine en pixels
	 * @param Y0 ordonnee de l'origine en pixels
	 * @param XMAX largeur de la fenetre
	 * @param YMAX hauteur de la fenetre
	 * @param pasX pixels pour une unite en x
	 * @param pasY pixels pour une unite en y
	 */
	public Repere(int X0, int Y0, int XMAX, int YMAX, int pasX, int pasY) {
		MAJ(X0, Y0, XMAX, YMAX, pasX, pasY);
	}

	/** Met a jour, par exemple quand la fenetre change de taille
	 * 
	 */
	public void MAJ(int X0, int Y0, int XMAX, int YMAX, int pasX, int pasY) {
		this.X0 = X0;
		this.Y0 = Y0;
		this.XMAX = XMAX;
		this.YMAX = YMAX;
		this.pasX = pasX;
		this.pasY = pasY;
	}

	/** abscisse x -> pixel */
	public int X(double x) {
		// Rounds to the nearest pixel, so x() gives back only values lying on an exact pixel.
		return (int) Math.round(X0 + x * pasX);
	}

	/** ordonnee y -> pixel, y vers le haut */
	public int Y(double y) {
		// Minus because pixel rows grow downwards while y points up.
		return (int) Math.round(Y0 - y * pasY);
	}

	/** pixel -> abscisse */
	public double x(int X) {
		// Cast before dividing, otherwise integer division truncates.
		return (double) (X - X0) / pasX;
	}

	/** pixel -> ordonnee */
	public double y(int Y) {
		return (double) (Y0 - Y) / pasY;
	}

	/** Trace la grille : une ligne claire par unite, passant par l'origine
	 * 
	 * @param g SI
	 */
	public void cadre(Graphics g) {
		g.setColor(new Color(0, 0, 0, 32)); // transparent : les figures restent visibles
		// Starting at X0 % pasX keeps a line through the origin: X0 = 300 and pasX = 40 give 20,
		// 60, ..., 300.
		for (int i = X0 % pasX; i < XMAX; i += pasX)
			g.drawLine(i, 0, i, YMAX);
		for (int j = Y0 % pasY; j < YMAX; j += pasY)
			g.drawLine(0, j, XMAX, j);
	}

}
