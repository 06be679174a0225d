package com.brameLia.Coeur.Objects.SQLLite;

import android.view.View;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.GestionException.ExceptionManager;

import java.util.HashMap;

/**
 * Plain in-memory element of a demo timeline, not stored in Realm. The static lookups read the
 * shared map GlobalConfig.demosTimelineElements.
 */
public class DemoTimelineElement {
	/**
	 * Keys into that map for the install and account-creation elements.
	 */
	public static Integer ID_ELEMENT_INSTALLATION_APP = 0;
	public static Integer ID_ELEMENT_CREATION_COMPTE_APP = 1;

	public Integer id;
	public String titre;
	public View.OnClickListener onClickListener;
	public Integer icon;
	public Integer image;

	public DemoTimelineElement(){

	}
	/**
	 * Only copies the arguments into the public fields; icon and image are held as Integer values.
	 */
	public DemoTimelineElement(Integer id, String titre, View.OnClickListener onClickListener, Integer icon, Integer image) {
		try {
			this.id = id;
			this.titre = titre;
			this.onClickListener = onClickListener;
			this.icon = icon;
			this.image = image;
		} catch (Exception ex) {
			new ExceptionManager(ex, MonumentTrackerApplication.context);
		}
	}

	/**
	 * Returns the shared map itself rather than a copy, so a caller that changes it changes it for
	 * every reader.
	 */
	public static HashMap<Integer, DemoTimelineElement> getDemosTimelineElements() {
		return GlobalConfig.demosTimelineElements;
	}

	/**
	 * HashMap.get gives null for an id with no element, so callers must handle a missing entry.
	 */
	public static DemoTimelineElement getDemoTimelineElementFor(Integer idElementTimeline) {
		return GlobalConfig.demosTimelineElements.get(idElementTimeline);
	}
}
