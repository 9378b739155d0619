/*
 * Holds a pair of resource ids, one for a text and one for an image, given to the constructor and
 * each replaceable through its setter.
 */
package mx.dalnetix.mobile.customer.util.ent;

public class AssistanceServiceType {
	
	private int textResource;
	private int imageResource;
	
	public AssistanceServiceType(int textResource, int imageResource) {
		this.textResource = textResource;
		this.imageResource = imageResource;
	}

	/*
	 * Getters
	 */
	public int getImageResource() { return imageResource; }
	public int getTextResource() { return textResource; }

	/*
	 * Setters 
	 */
	public void setImageResource(int imageResource) { this.imageResource = imageResource; }
	public void setTextResource(int textResource) { this.textResource = textResource; }
}
