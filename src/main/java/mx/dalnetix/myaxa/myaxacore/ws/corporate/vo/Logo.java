/*
 * Carries the URLs of two logo images together with a height and a width, as a Serializable bean
 * with no logic.
 */
package mx.dalnetix.myaxa.myaxacore.ws.corporate.vo;

import java.io.Serializable;

public class Logo  implements Serializable{
	/**
	 * Height and width are strings, so no unit or numeric check is applied here.
	 */
	private String height;
	private String urlLogo;
	private String urlLogo2;
	private String width;
	public String getHeight() {
		return height;
	}
	public String getUrlLogo() {
		return urlLogo;
	}
	public String getUrlLogo2() {
		return urlLogo2;
	}
	public String getWidth() {
		return width;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public void setUrlLogo(String urlLogo) {
		this.urlLogo = urlLogo;
	}
	public void setUrlLogo2(String urlLogo2) {
		this.urlLogo2 = urlLogo2;
	}
	public void setWidth(String width) {
		this.width = width;
	}
	
}
