/*
 * Pairs a family name and int grade with its array of BoltSize rows.
 */
package de.calvovik.jwankel.torquecalculator;

public class BoltType {
	public String name;
	int	grade;
	BoltSize size[];

	public BoltType(String name, int grade, BoltSize size[])
	{
		this.name	= name;
		this.grade	= grade;
		this.size	= size;
	}
}
