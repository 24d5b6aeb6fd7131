/*
 * Holds one table row as six strings, set once by the constructor in argument order; the
 * thread_pitch argument is stored in the field pitch.
 */
package de.calvovik.jwankel.torquecalculator;

/*
 * Stores some parameters of the bolts
 */
public class BoltSize
{
	String name;
	String nom_dia;
	String pitch;
	String pitch_dia;
	String root_dia;
	String hex;

	public BoltSize(String name, String nom_dia,String thread_pitch, String pitch_dia, String root_dia, String hex)
	{
		this.name = name;
		this.nom_dia = nom_dia;
		this.pitch = thread_pitch;
		this.pitch_dia = pitch_dia;
		this.root_dia = root_dia;
		this.hex = hex;
	}
}
