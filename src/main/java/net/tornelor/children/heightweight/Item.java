/*
 * Holds one age row: its label, the three reference values and mine, where 0 means nothing has
 * been entered.
 */
package net.tornelor.children.heightweight;

public class Item {

	public double low;
	public double middle;
	public double high;
	public double mine;
	public String	age;

	public Item(String age, double low, double middle, double high) {
		super();
		this.age = age;
		this.low = low;
		this.high = high;
		this.middle = middle;
	}
}
