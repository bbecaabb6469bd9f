package geo;

/** Objet geometrique : point, droite, polygone
 * 
 */
public class ObjetGeo {

	/** l'objet est defini : on peut le tracer et s'en servir */
	public boolean defini;

}
