/*
 * Serializable value object for one sub-menu entry, holding an id, a title and a price. It can go
 * through Java serialization.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import java.io.Serializable;

public class ElementSousMenu implements Serializable
{
	private Integer idElementSousMenu;

	private String titreElementSousMenu;
	/**
	 * Key name "title" for the title field when entries are read from or written to keyed data.
	 */
	public static final String FIELD_ELEMENT_SOUS_MENU_TITRE = "title";

	/**
	 * The price is held as a String, unparsed; its key name is "price".
	 */
	private String prixElementSousMenu;
	public static final String FIELD_ELEMENT_SOUS_MENU_PRICE = "price";

	public ElementSousMenu(){

	}

	public String getTitreElementSousMenu() {
		return titreElementSousMenu;
	}

	public void setTitreElementSousMenu(String titreElementSousMenu) {
		this.titreElementSousMenu = titreElementSousMenu;
	}

	public String getPrixElementSousMenu() {
		return prixElementSousMenu;
	}

	public void setPrixElementSousMenu(String prixElementSousMenu) {
		this.prixElementSousMenu = prixElementSousMenu;
	}

	public Integer getIdElementSousMenu() {
		return idElementSousMenu;
	}

	public void setIdElementSousMenu(Integer idElementSousMenu) {
		this.idElementSousMenu = idElementSousMenu;
	}
}
