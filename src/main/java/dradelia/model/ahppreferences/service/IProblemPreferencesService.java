/*
 * Looks up a preference collection by four strings treated together.
 */
package dradelia.model.ahppreferences.service;

import dradelia.entity.preferences.preferencecollection.PreferenceCollection;

public interface IProblemPreferencesService {

	PreferenceCollection get(String first, String second, String third, String fourth);
}
