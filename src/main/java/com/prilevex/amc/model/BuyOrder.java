/*
 * Public-field record holding an order identifier and its Double amount.
 */
package com.prilevex.amc.model;

public class BuyOrder {

	public String id;
	public Double amount;
}
