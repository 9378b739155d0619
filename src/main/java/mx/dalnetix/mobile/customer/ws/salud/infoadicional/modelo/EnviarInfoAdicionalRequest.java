/*
 * Holds the parts of an email-style request (recipients, subject, template name, an attachment
 * list and a ParamsVo of values) as mutable fields with plain getters and setters. Nothing is
 * validated, and every field stays null until its setter runs.
 */
package mx.dalnetix.mobile.customer.ws.salud.infoadicional.modelo;

import java.util.ArrayList;

import mx.dalnetix.myaxa.myaxacore.commons.FileVo;

public class EnviarInfoAdicionalRequest {

	private String emailCC;
	private String emailTo;
	/**
	 * setFiles keeps the caller's list itself, not a copy, so later changes to that list show
	 * through getFiles.
	 */
	private ArrayList<FileVo> files;
	private ParamsVo params;
	private String subject;
	private String templateName;
	public String getEmailCC() {
		return emailCC;
	}
	public String getEmailTo() {
		return emailTo;
	}
	public ArrayList<FileVo> getFiles() {
		return files;
	}
	public ParamsVo getParams() {
		return params;
	}
	public String getSubject() {
		return subject;
	}
	public String getTemplateName() {
		return templateName;
	}
	public void setEmailCC(String emailCC) {
		this.emailCC = emailCC;
	}
	public void setEmailTo(String emailTo) {
		this.emailTo = emailTo;
	}
	public void setFiles(ArrayList<FileVo> files) {
		this.files = files;
	}
	public void setParams(ParamsVo params) {
		this.params = params;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}
	
	
}
