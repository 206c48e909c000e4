/*
 * Ranks alternatives with the Analytic Hierarchy Process: the experts' pairwise comparison
 * matrices are aggregated, and the eigenvector of the largest real eigenvalue, normalized, becomes
 * the priority vector. This is done first for criteria, then for alternatives under each
 * criterion, and each alternative's score is the criterion-weighted sum. In execute, the criterion
 * step must run before the alternative step, because it stores the criterion order the alternative
 * step iterates over. The getters return arrays stored by execute and hold null before it runs.
 */
package dradelia.method.ahp.phase.ranking;

import dradelia.entity.ahp.AHPAggregatedMatrix;
import dradelia.entity.ahp.AHPMatrix;
import dradelia.entity.method.phase.PhaseMethod;
import dradelia.entity.preferences.preferencecollection.PreferenceCollection;
import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.entity.problemelement.entities.ProblemElement;
import dradelia.helper.DoubleHelper;
import dradelia.helper.MatrixHelper;
import dradelia.model.ahppreferences.service.IProblemPreferencesService;
import dradelia.model.domain.service.IDomainService;
import dradelia.model.problemelement.service.IProblemElementService;
import dradelia.model.valuation.service.IValuationService;
import dradelia.operator.service.IOperatorService;

import java.util.Arrays;

import javax.inject.Inject;

import org.apache.commons.math3.linear.EigenDecomposition;
import org.apache.commons.math3.linear.MatrixUtils;
import org.apache.commons.math3.linear.RealMatrix;
import org.apache.commons.math3.linear.RealVector;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

public class AHPRankingModel extends PhaseMethod {

	@Inject
	IOperatorService opService;

	@Inject
	IProblemPreferencesService prefService;

	@Inject
	IProblemElementService problemService;

	@Inject
	IValuationService valuationService;

	@Inject
	IDomainService domainService;

	@Inject
	IEclipseContext context;

	/**
	 * Criterion weights, in the row order of the aggregated criterion matrix.
	 */
	double[] eigenVectorCriterion;
	/**
	 * One row per alternative and one column per criterion, after the transpose.
	 */
	double[][] eigenMatrixAlternative;
	double[] finalEigenVector;

	/**
	 * Criterion order taken from the aggregated matrix rows; the alternative step follows this
	 * order.
	 */
	ProblemElement[] eigenVectorCriterions;
	/**
	 * Holds only the row order of the aggregation for the last criterion processed.
	 */
	ProblemElement[] eigenMatrixAlternatives;
	
	public String getName() {
		return "AHP Ranking";
	}

	@Override
	public void execute() {
		this.eigenVectorCriterion = getCriterionEigenVector();
		this.eigenMatrixAlternative = getAlternativesEigenMatrix();

		// One score per alternative, because the transposed matrix has alternatives as rows.
		this.finalEigenVector = new double[this.eigenMatrixAlternative.length];

		// For weights [0.6, 0.4] and an alternative row [0.5, 0.2], the score is 0.30 + 0.08 =
		// 0.38.
		for (int i = 0; i < this.eigenMatrixAlternative.length; i++) {
			double sumVector[] = new double[this.eigenVectorCriterion.length];
			for (int j = 0; j < this.eigenVectorCriterion.length; j++) {
				sumVector[j] = this.eigenVectorCriterion[j] * this.eigenMatrixAlternative[i][j];
			}
			this.finalEigenVector[i] = Arrays.stream(sumVector).sum();
		}
	}

	private double[] getCriterionEigenVector() {
		double[] eigenVectorCriterion = new double[problemService.getAll(Criterion.Type).length];

		PreferenceCollection col = prefService.get(null, Expert.Type, Criterion.Type, Criterion.Type);
		AHPAggregatedMatrix aggMatrix = aggregatedMatrix(col.getEveryAHPMatrix());

		double[][] resultMatrix = aggMatrix.getResultMatrix();
		// Stored so that getAlternativesEigenMatrix visits criteria in the same order as the
		// weights.
		this.eigenVectorCriterions = aggMatrix.getRow();

		RealMatrix realMatrix = MatrixUtils.createRealMatrix(resultMatrix);

		EigenDecomposition descomposition = new EigenDecomposition(realMatrix);
		// Picks the largest real eigenvalue, so the matching eigenvector is the principal one used
		// for AHP priorities.
		int pos = DoubleHelper.FindMaxIndex(descomposition.getRealEigenvalues());

		RealVector eigenVector = descomposition.getEigenvector(pos);
		eigenVectorCriterion = eigenVector.toArray();
		eigenVectorCriterion = DoubleHelper.Normalize(eigenVectorCriterion);

		return eigenVectorCriterion;
	}

	private double[][] getAlternativesEigenMatrix() {
		// Built with criteria as rows and alternatives as columns, then transposed on return.
		double[][] eigenMatrixAlternativeMatrix = new double[problemService.getAll(Criterion.Type).length][problemService
				.getAll(Alternative.Type).length];

		PreferenceCollection col = prefService.get(Expert.Type, Criterion.Type, Alternative.Type, Alternative.Type);

		// Uso el orden del vector propio de criterios
		ProblemElement[] criterions = eigenVectorCriterions;
		// Row i must belong to the criterion whose weight is at index i, so that execute pairs
		// each weight with the right column.
		for (int i = 0; i < criterions.length; i++) {
			ProblemElement c = criterions[i];

			// Obtengo las matrices de comparación y las resuelvo con el mismo método que los criterios
			AHPAggregatedMatrix aggMatrix = aggregatedMatrix(col.getEveryAHPMatrixOther(c));

			double[][] resultMatrix = aggMatrix.getResultMatrix();
			// Overwritten on every pass, so only the last criterion's alternative order remains.
			this.eigenMatrixAlternatives = aggMatrix.getRow();

			RealMatrix realMatrix = MatrixUtils.createRealMatrix(resultMatrix);

			EigenDecomposition descomposition = new EigenDecomposition(realMatrix);
			int pos = DoubleHelper.FindMaxIndex(descomposition.getRealEigenvalues());

			RealVector eigenVector = descomposition.getEigenvector(pos);
			double[] eigenVectorArr = eigenVector.toArray();
			eigenVectorArr = DoubleHelper.Normalize(eigenVectorArr);

			eigenMatrixAlternativeMatrix[i] = eigenVectorArr;
		}

		// Transposed so the rows are now alternatives
		return MatrixHelper.transpose(eigenMatrixAlternativeMatrix);
	}

	private AHPAggregatedMatrix aggregatedMatrix(AHPMatrix preferences[]) {
		// Built through the Eclipse context so that its injected fields are filled before
		// aggregate runs.
		AHPAggregatedMatrix aggregatedMatrix = ContextInjectionFactory.make(AHPAggregatedMatrix.class, this.context);

		aggregatedMatrix.aggregate(preferences);

		return aggregatedMatrix;
	}

	public double[] getCriteriaPriorities() {
		return this.eigenVectorCriterion;
	}

	public String[] getCriteriaPrioritiesNames() {
		// Names come out sorted alphabetically.
		return Arrays.stream(eigenVectorCriterions).map(k -> k.getName()).sorted()
				.toArray(i -> new String[i]);
	}

	public double[][] getAlternativesPriorities() {
		return this.eigenMatrixAlternative;
	}

	public String[] getAlternativeNames() {
		// Reads every alternative from the problem service, sorted alphabetically.
		return Arrays.stream(problemService.getAll(Alternative.Type)).map(k -> k.getName()).sorted()
				.toArray(i -> new String[i]);
	}

	public double[] getResult() {
		return this.finalEigenVector;
	}
}
