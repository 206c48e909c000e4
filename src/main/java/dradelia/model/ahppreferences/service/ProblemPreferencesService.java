/*
 * Hands out one PreferenceCollection per four-string key and creates it on first request, so
 * repeated calls with equal strings share one collection.
 */
package dradelia.model.ahppreferences.service;

import dradelia.entity.preferences.preferencecollection.PreferenceCollection;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProblemPreferencesService implements IProblemPreferencesService {

	private final Map<List<String>, PreferenceCollection> collections = new HashMap<>();

	@Override
	public PreferenceCollection get(String first, String second, String third, String fourth) {
		// Arrays.asList accepts null parts, as the criteria key uses.
		return collections.computeIfAbsent(Arrays.asList(first, second, third, fourth), k -> new PreferenceCollection());
	}
}
