package interfaces;

// When Summaries are instances of another class (adaptee)
public interface IRougeSummaryModelAdapter<T> extends IRougeSummaryModel {
	/**
	 * Returns the wrapped object of type T that this summary model presents.
	 */
	public T getAdaptee();
}
