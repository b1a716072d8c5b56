package unnamed;

/**
 * Told by a self-ad view whether it has an entry to show (display) or none (prepare).
 */
public interface AdStep {

	public abstract void display();

	public abstract void prepare();

}
