/*
 * Struts2 action with no fields or methods of its own.
 */
package com.BribeVel.scattered.action;

import com.opensymphony.xwork2.ActionSupport;

public class ScatteredGridAgreementAction extends ActionSupport{

}
