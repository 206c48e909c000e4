/*
 * Builds a problem with two criteria and two alternatives. It records two experts' matrices for
 * the criteria and one matrix per criterion for the alternatives. It then binds the services in an
 * Eclipse context, creates AHPRankingModel by injection and executes it. rank returns the executed
 * model, so main prints its results and the test checks them.
 */
package dradelia.example;

import dradelia.entity.ahp.AHPMatrix;
import dradelia.entity.preferences.preferencecollection.PreferenceCollection;
import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.entity.problemelement.entities.ProblemElement;
import dradelia.method.ahp.phase.ranking.AHPRankingModel;
import dradelia.model.ahppreferences.service.IProblemPreferencesService;
import dradelia.model.ahppreferences.service.ProblemPreferencesService;
import dradelia.model.domain.service.DomainService;
import dradelia.model.domain.service.IDomainService;
import dradelia.model.problemelement.service.IProblemElementService;
import dradelia.model.problemelement.service.ProblemElementService;
import dradelia.model.valuation.service.IValuationService;
import dradelia.model.valuation.service.ValuationService;
import dradelia.operator.service.IOperatorService;
import dradelia.operator.service.OperatorService;

import java.util.Arrays;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

public class AHPRankingExample {

	public static AHPRankingModel rank() {
		Criterion quality = new Criterion("Quality");
		Criterion cost = new Criterion("Cost");
		Alternative train = new Alternative("Train");
		Alternative bus = new Alternative("Bus");

		// The same element instances are reused in the matrices below, because getValue and
		// getEveryAHPMatrixOther compare by reference.
		ProblemElementService problemService = new ProblemElementService();
		problemService.add(Criterion.Type, quality);
		problemService.add(Criterion.Type, cost);
		problemService.add(Alternative.Type, train);
		problemService.add(Alternative.Type, bus);

		ProblemPreferencesService prefService = new ProblemPreferencesService();
		// Two experts, each listing the criteria in their own order
		PreferenceCollection criteria = prefService.get(null, Expert.Type, Criterion.Type, Criterion.Type);
		criteria.add(new AHPMatrix(null, new ProblemElement[] { quality, cost }, new double[][] { { 1, 2 }, { 0.5, 1 } }));
		// This expert lists cost first, so 8 is quality against cost. Lookup is by element, so
		// this pairs with the first expert's 2 and aggregates to sqrt(2 * 8) = 4.
		criteria.add(new AHPMatrix(null, new ProblemElement[] { cost, quality }, new double[][] { { 1, 0.125 }, { 8, 1 } }));
		// A different key gives a separate collection; each matrix in it is tagged with the
		// criterion it was judged under.
		PreferenceCollection alternatives = prefService.get(Expert.Type, Criterion.Type, Alternative.Type,
				Alternative.Type);
		alternatives.add(new AHPMatrix(cost, new ProblemElement[] { train, bus }, new double[][] { { 1, 1.0 / 3 }, { 3, 1 } }));
		// Bus comes first here: bus against train is 0.25, and train against bus is 4.
		alternatives.add(new AHPMatrix(quality, new ProblemElement[] { bus, train }, new double[][] { { 1, 0.25 }, { 4, 1 } }));

		// Each service is bound under its interface type, which is the key context injection looks
		// values up by; the empty domain, valuation and operator services are bound too.
		IEclipseContext context = EclipseContextFactory.create();
		context.set(IProblemElementService.class, problemService);
		context.set(IProblemPreferencesService.class, prefService);
		context.set(IDomainService.class, new DomainService());
		context.set(IValuationService.class, new ValuationService());
		context.set(IOperatorService.class, new OperatorService());

		// execute is called before returning, so callers receive a model that has already run.
		AHPRankingModel model = ContextInjectionFactory.make(AHPRankingModel.class, context);
		model.execute();
		return model;
	}

	public static void main(String[] args) {
		AHPRankingModel model = rank();
		System.out.println(model.getName());
		System.out.println(Arrays.toString(model.getCriteriaPrioritiesNames()) + " " + Arrays.toString(model.getCriteriaPriorities()));
		System.out.println(Arrays.toString(model.getAlternativeNames()) + " " + Arrays.deepToString(model.getAlternativesPriorities()));
		System.out.println(Arrays.toString(model.getResult()));
	}
}
