/*
 * Returns the elements registered under one type string.
 */
package dradelia.model.problemelement.service;

import dradelia.entity.problemelement.entities.ProblemElement;

public interface IProblemElementService {

	ProblemElement[] getAll(String type);
}
