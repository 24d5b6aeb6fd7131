/*
 * Builds, once at class initialization, a fixed table of nine thread families in the public static
 * array type. Each family is a BoltType holding a name, an int grade from the four constants
 * below, and an array of BoltSize rows. Every family is first created with a null size array, then
 * given an array of exact length whose slots are all filled, so after initialization no slot of
 * type or of any size array is null. Every dimension is a string literal in the BoltSize
 * constructor order: name, nom_dia, pitch, pitch_dia, root_dia, hex. Within each family the rows
 * run in non-decreasing order of nom_dia.
 */
package de.calvovik.jwankel.torquecalculator;

/*
 * Static class that stores all the bolt data for the torque calculator
 */
public class BoltData
{
	/**
	 * Grade codes stored in BoltType.grade, and these four are the only values the table assigns.
	 * BA goes to the BA family. ENGLISH goes to BSF, BSW and both BS970 families. METRIC goes to
	 * Metric Coarse. ASTM goes to the two ASTM families and Mach. Screw.
	 */
	final static int BA = 1;
	final static int ENGLISH = 2;
	final static int ASTM = 3;
	final static int METRIC = 4;

	/**
	 * Length 9 matches the nine families the static block assigns at indices 0 to 8, in this
	 * order: BA, BSF, BSW, Metric Coarse, UNC BS970, UNF BS970, UNC ASTM, UNF ASTM, Mach. Screw.
	 * Adding a family means growing this length, and reordering the blocks changes which index
	 * holds which family.
	 */
	public static BoltType type[] = new BoltType[9]; // bolt type (BA, UNC, ...)

	/**
	 * Runs once when the class is first initialized, so type is fully populated before code
	 * outside the class reads it. Each block must set size right after building its BoltType,
	 * because the constructor is given null for it.
	 */
	static
	{
		/******************** BA ********************/

		type[0] = new BoltType("BA", BoltData.BA, null);
		// The eleven slots are filled in reverse. Name "0" goes to index 10 and name "10" to index
		// 0, so index order runs from the smallest nom_dia (0.0669 at index 0) to the largest
		// (0.2362 at index 10), matching the ascending order of the other families.
		type[0].size = new BoltSize[11];
		type[0].size[10] = new BoltSize("0", "0.2362", "0.03937", "0.21280", "0.189", "0.413");
		type[0].size[9] = new BoltSize("1", "0.2087", "0.0354", "0.18694", "0.1663", "0.365");
		type[0].size[8] = new BoltSize("2", "0.185", "0.0319", "0.16591", "0.1468", "0.324");
		type[0].size[7] = new BoltSize("3", "0.1614", "0.0287", "0.14381", "0.127", "0.282");
		type[0].size[6] = new BoltSize("4", "0.1417", "0.026", "0.12619", "0.1105", "0.248");
		type[0].size[5] = new BoltSize("5", "0.126", "0.0232", "0.11250", "0.098", "0.217");
		type[0].size[4] = new BoltSize("6", "0.1102", "0.0209", "0.09675", "0.0852", "0.193");
		type[0].size[3] = new BoltSize("7", "0.0984", "0.0189", "0.08694", "0.0758", "0.171");
		type[0].size[2] = new BoltSize("8", "0.0866", "0.0169", "0.07615", "0.0664", "0.152");
		type[0].size[1] = new BoltSize("9", "0.0748", "0.0154", "0.06555", "0.0564", "0.117");
		// Index 0 is written last in source, but each statement fills a distinct slot, so the
		// order they run in does not change the result.
		type[0].size[0] = new BoltSize("10", "0.0669", "0.0138", "0.05887", "0.0503", "0.09");

		/******************** BSF ********************/

		type[1] = new BoltType("BSF", BoltData.ENGLISH, null);
		// From here on, source order equals index order, with 14 BSF rows running from "1/4" to "1
		// 1/2".
		type[1].size = new BoltSize[14];

		type[1].size[0] = new BoltSize("1/4", "0.25", "0.03846", "0.2254", "0.2008", "0.445");
		type[1].size[1] = new BoltSize("5/16", "0.3125", "0.04545", "0.2834", "0.2543", "0.525");
		type[1].size[2] = new BoltSize("3/8", "0.375", "0.05", "0.343", "0.311", "0.6");
		type[1].size[3] = new BoltSize("7/16", "0.4375", "0.05556", "0.4019", "0.3663", "0.71");
		type[1].size[4] = new BoltSize("1/2", "0.5", "0.0625", "0.46", "0.42", "0.82");
		type[1].size[5] = new BoltSize("9/16", "0.5625", "0.0625", "0.5225", "0.4825", "0.92");
		type[1].size[6] = new BoltSize("5/8", "0.625", "0.07143", "0.5793", "0.5336", "1.01");
		type[1].size[7] = new BoltSize("3/4", "0.75", "0.08333", "0.6966", "0.6432", "1.2");
		type[1].size[8] = new BoltSize("7/8", "0.875", "0.09091", "0.8168", "0.7586", "1.3");
		type[1].size[9] = new BoltSize("1", "1", "0.1", "0.936", "0.872", "1.48");
		type[1].size[10] = new BoltSize("1 1/8", "1.125", "0.11111", "1.0539", "0.9828", "1.67");
		type[1].size[11] = new BoltSize("1 1/4", "1.25", "0.11111", "1.1789", "1.1078", "1.86");
		type[1].size[12] = new BoltSize("1 3/8", "1.375", "0.125", "1.295", "1.215", "2.05");
		type[1].size[13] = new BoltSize("1 1/2", "1.5", "0.125", "1.42", "1.34", "2.22");

		/******************** BSW ********************/

		type[2] = new BoltType("BSW", BoltData.ENGLISH, null);
		// Each "Large" row repeats the nom_dia, pitch, pitch_dia and root_dia of the plain row
		// before it and differs only in hex. For example, "1/4" has hex 0.445 and "1/4 Large" has
		// 0.525.
		type[2].size = new BoltSize[13];

		// The only "Large" row without a plain row of the same size. It comes first because its
		// nom_dia of 0.125 is the smallest in the family.
		type[2].size[0] = new BoltSize("1/8 Large", "0.125", "0.025", "0.109", "0.093", "0.338");
		type[2].size[1] = new BoltSize("1/4", "0.25", "0.05", "0.218", "0.186", "0.445");
		type[2].size[2] = new BoltSize("1/4 Large", "0.25", "0.05", "0.218", "0.186", "0.525");
		type[2].size[3] = new BoltSize("3/8", "0.375", "0.0625", "0.335", "0.295", "0.6");
		type[2].size[4] = new BoltSize("3/8 Large", "0.375", "0.0625", "0.335", "0.295", "0.71");
		type[2].size[5] = new BoltSize("1/2", "0.5", "0.08333", "0.4466", "0.3932", "0.82");
		type[2].size[6] = new BoltSize("1/2 Large", "0.5", "0.08333", "0.4466", "0.3932", "0.92");
		type[2].size[7] = new BoltSize("5/8", "0.625", "0.09091", "0.5668", "0.5086", "1.01");
		type[2].size[8] = new BoltSize("5/8 Large", "0.625", "0.09091", "0.5668", "0.5086", "1.2");
		type[2].size[9] = new BoltSize("7/8", "0.875", "0.11111", "0.8039", "0.7328", "1.3");
		type[2].size[10] = new BoltSize("7/8 Large", "0.875", "0.11111", "0.8039", "0.7328", "1.48");
		type[2].size[11] = new BoltSize("1 1/8", "1.125", "0.14286", "1.0335", "0.942", "1.67");
		type[2].size[12] = new BoltSize("1 1/8 Large", "1.125", "0.14286", "1.0335", "0.942", "1.86");

		/******************** Metric Coarse ********************/

		type[3] = new BoltType("Metric Coarse", BoltData.METRIC, null);
		// In all 29 metric rows, nom_dia is the same text as name, whereas the other families use
		// fractional names with a decimal nom_dia.
		type[3].size = new BoltSize[29];

		type[3].size[0] = new BoltSize("1.6", "1.6", "0.35", "1.373", "1.171", "3.2");
		type[3].size[1] = new BoltSize("2", "2", "0.4", "1.74", "1.509", "4");
		type[3].size[2] = new BoltSize("2.5", "2.5", "0.45", "2.208", "1.948", "5");
		type[3].size[3] = new BoltSize("3", "3", "0.5", "2.675", "2.387", "5.5");
		type[3].size[4] = new BoltSize("4", "4", "0.7", "3.545", "3.141", "7");
		type[3].size[5] = new BoltSize("5", "5", "0.8", "4.48", "4.019", "8");
		// Pitch strings such as "1.0" and "2.0" keep their decimal point because values are stored
		// as literal text, not as numbers.
		type[3].size[6] = new BoltSize("6", "6", "1.0", "5.35", "4.773", "10");
		type[3].size[7] = new BoltSize("8", "8", "1.25", "7.188", "6.466", "13");
		type[3].size[8] = new BoltSize("10", "10", "1.5", "9.026", "8.16", "17");
		type[3].size[9] = new BoltSize("12", "12", "1.75", "10.863", "9.853", "19");
		type[3].size[10] = new BoltSize("14", "14", "2.0", "12.701", "11.546", "22");
		type[3].size[11] = new BoltSize("16", "16", "2.0", "14.701", "13.546", "24");
		type[3].size[12] = new BoltSize("18", "18", "2.5", "16.376", "14.933", "27");
		type[3].size[13] = new BoltSize("20", "20", "2.5", "18.376", "16.933", "30");
		type[3].size[14] = new BoltSize("22", "22", "2.5", "20.376", "18.933", "32");
		type[3].size[15] = new BoltSize("24", "24", "3.0", "22.051", "20.319", "36");
		type[3].size[16] = new BoltSize("27", "27", "3.0", "25.051", "23.319", "41");
		type[3].size[17] = new BoltSize("30", "30", "3.5", "27.727", "25.706", "46");
		type[3].size[18] = new BoltSize("33", "33", "3.5", "30.727", "28.706", "50");
		type[3].size[19] = new BoltSize("36", "36", "4.0", "33.402", "31.093", "55");
		type[3].size[20] = new BoltSize("39", "39", "4.0", "36.402", "34.093", "60");
		type[3].size[21] = new BoltSize("42", "42", "4.5", "39.077", "36.479", "65");
		type[3].size[22] = new BoltSize("45", "45", "4.5", "42.077", "39.479", "70");
		type[3].size[23] = new BoltSize("48", "48", "5.0", "44.752", "41.866", "75");
		type[3].size[24] = new BoltSize("52", "52", "5.0", "48.752", "45.866", "80");
		type[3].size[25] = new BoltSize("56", "56", "5.5", "52.428", "49.252", "85");
		type[3].size[26] = new BoltSize("60", "60", "5.5", "56.428", "53.252", "90");
		type[3].size[27] = new BoltSize("64", "64", "6.0", "60.103", "56.639", "95");
		type[3].size[28] = new BoltSize("68", "68", "6.0", "64.103", "60.639", "100");

		/******************** UNC BS970 ********************/

		type[4] = new BoltType("UNC BS970", BoltData.ENGLISH, null);
		type[4].size = new BoltSize[16];

		type[4].size[0] = new BoltSize("1/4", "0.25", "0.05", "0.2175", "0.18866", "0.4375");
		type[4].size[1] = new BoltSize("5/16", "0.3125", "0.05556", "0.2764", "0.24434", "0.5");
		type[4].size[2] = new BoltSize("3/8", "0.375", "0.0625", "0.3344", "0.29832", "0.5625");
		// The Bolt and Nut rows for 7/16 and 9/16 share all thread values and differ only in hex,
		// for example 0.625 against 0.6875 for 7/16.
		type[4].size[3] = new BoltSize("7/16 Bolt", "0.4375", "0.07143", "0.3911", "0.34986", "0.625");
		type[4].size[4] = new BoltSize("7/16 Nut", "0.4375", "0.07143", "0.3911", "0.34986", "0.6875");
		type[4].size[5] = new BoltSize("1/2", "0.5", "0.07692", "0.45", "0.40562", "0.75");
		type[4].size[6] = new BoltSize("9/16 Bolt", "0.5625", "0.08333", "0.5084", "0.46026", "0.8125");
		type[4].size[7] = new BoltSize("9/16 Nut", "0.5625", "0.08333", "0.5084", "0.46026", "0.875");
		type[4].size[8] = new BoltSize("5/8", "0.625", "0.09091", "0.566", "0.51346", "0.9375");
		type[4].size[9] = new BoltSize("3/4", "0.75", "0.1", "0.685", "0.62732", "1.125");
		type[4].size[10] = new BoltSize("7/8", "0.875", "0.11111", "0.8028", "0.73868", "1.3125");
		type[4].size[11] = new BoltSize("1", "1", "0.125", "0.9188", "0.84664", "1.5");
		type[4].size[12] = new BoltSize("1 1/8", "1.125", "0.14286", "1.0322", "0.94974", "1.6875");
		type[4].size[13] = new BoltSize("1 1/4", "1.25", "0.14286", "1.1572", "1.07474", "1.875");
		type[4].size[14] = new BoltSize("1 3/8", "1.375", "0.16667", "1.2667", "1.17052", "2.0625");
		type[4].size[15] = new BoltSize("1 1/2", "1.5", "0.16667", "1.3917", "1.29552", "2.25");

		/******************** UNF BS970 ********************/

		type[5] = new BoltType("UNF BS970", BoltData.ENGLISH, null);
		// UNF BS970 has the same 16 names, nom_dia and hex values as UNC BS970, row by row, but
		// different pitch, pitch_dia and root_dia. For example, "1/4" has pitch 0.03571 here
		// against 0.05 in type[4].
		type[5].size = new BoltSize[16];

		type[5].size[0] = new BoltSize("1/4", "0.25", "0.03571", "0.2268", "0.20618", "0.4375");
		type[5].size[1] = new BoltSize("5/16", "0.3125", "0.04167", "0.2854", "0.26138", "0.5");
		type[5].size[2] = new BoltSize("3/8", "0.375", "0.04167", "0.3479", "0.32388", "0.5625");
		type[5].size[3] = new BoltSize("7/16 Bolt", "0.4375", "0.05", "0.405", "0.37616", "0.625");
		type[5].size[4] = new BoltSize("7/16 Nut", "0.4375", "0.05", "0.405", "0.37616", "0.6875");
		type[5].size[5] = new BoltSize("1/2", "0.5", "0.05", "0.4675", "0.43866", "0.75");
		type[5].size[6] = new BoltSize("9/16 Bolt", "0.5625", "0.05556", "0.5264", "0.49434", "0.8125");
		type[5].size[7] = new BoltSize("9/16 Nut", "0.5625", "0.05556", "0.5264", "0.49434", "0.875");
		type[5].size[8] = new BoltSize("5/8", "0.625", "0.05556", "0.5889", "0.55684", "0.9375");
		type[5].size[9] = new BoltSize("3/4", "0.75", "0.0625", "0.7094", "0.67332", "1.125");
		type[5].size[10] = new BoltSize("7/8", "0.875", "0.07143", "0.8286", "0.78736", "1.3125");
		type[5].size[11] = new BoltSize("1", "1", "0.08333", "0.9459", "0.89776", "1.5");
		type[5].size[12] = new BoltSize("1 1/8", "1.125", "0.08333", "1.0709", "1.02276", "1.6875");
		type[5].size[13] = new BoltSize("1 1/4", "1.25", "0.08333", "1.1959", "1.14776", "1.875");
		type[5].size[14] = new BoltSize("1 3/8", "1.375", "0.08333", "1.3209", "1.27276", "2.0625");
		type[5].size[15] = new BoltSize("1 1/2", "1.5", "0.08333", "1.4459", "1.39776", "2.25");

		/******************** Other Sizes ********************/

		type[6] = new BoltType("UNC ASTM", ASTM, null);
		type[6].size = new BoltSize[16];
		type[6].size[0] = new BoltSize("1/4", "0.25", "0.05", "0.2175", "0.18866", "0.4375");
		type[6].size[1] = new BoltSize("5/16", "0.3125", "0.05556", "0.2764", "0.24434", "0.5");
		type[6].size[2] = new BoltSize("3/8", "0.375", "0.0625", "0.3344", "0.29832", "0.5625");
		type[6].size[3] = new BoltSize("7/16 Bolt", "0.4375", "0.07143", "0.3911", "0.34986", "0.625");
		type[6].size[4] = new BoltSize("7/16 Nut", "0.4375", "0.07143", "0.3911", "0.34986", "0.6875");
		type[6].size[5] = new BoltSize("1/2", "0.5", "0.07692", "0.45", "0.40562", "0.75");
		type[6].size[6] = new BoltSize("9/16 Bolt", "0.5625", "0.08333", "0.5084", "0.46026", "0.8125");
		type[6].size[7] = new BoltSize("9/16 Nut", "0.5625", "0.08333", "0.5084", "0.46026", "0.875");
		type[6].size[8] = new BoltSize("5/8", "0.625", "0.09091", "0.566", "0.51346", "0.9375");
		type[6].size[9] = new BoltSize("3/4", "0.75", "0.1", "0.685", "0.62732", "1.125");
		type[6].size[10] = new BoltSize("7/8", "0.875", "0.11111", "0.8028", "0.73868", "1.3125");
		type[6].size[11] = new BoltSize("1", "1", "0.125", "0.9188", "0.84664", "1.5");
		type[6].size[12] = new BoltSize("1 1/8", "1.125", "0.14286", "1.0322", "0.94974", "1.6875");
		type[6].size[13] = new BoltSize("1 1/4", "1.25", "0.14286", "1.1572", "1.07474", "1.875");
		type[6].size[14] = new BoltSize("1 3/8", "1.375", "0.16667", "1.2667", "1.17052", "2.0625");
		type[6].size[15] = new BoltSize("1 1/2", "1.5", "0.16667", "1.3917", "1.29552", "2.25");

		// UNF ASTM likewise duplicates UNF BS970 (type[5]) row for row, with grade ASTM.
		type[7] = new BoltType("UNF ASTM", ASTM, null);
		type[7].size = new BoltSize[16];
		type[7].size[0] = new BoltSize("1/4", "0.25", "0.03571", "0.2268", "0.20618", "0.4375");
		type[7].size[1] = new BoltSize("5/16", "0.3125", "0.04167", "0.2854", "0.26138", "0.5");
		type[7].size[2] = new BoltSize("3/8", "0.375", "0.04167", "0.3479", "0.32388", "0.5625");
		type[7].size[3] = new BoltSize("7/16 Bolt", "0.4375", "0.05", "0.405", "0.37616", "0.625");
		type[7].size[4] = new BoltSize("7/16 Nut", "0.4375", "0.05", "0.405", "0.37616", "0.6875");
		type[7].size[5] = new BoltSize("1/2", "0.5", "0.05", "0.4675", "0.43866", "0.75");
		type[7].size[6] = new BoltSize("9/16 Bolt", "0.5625", "0.05556", "0.5264", "0.49434", "0.8125");
		type[7].size[7] = new BoltSize("9/16 Nut", "0.5625", "0.05556", "0.5264", "0.49434", "0.875");
		type[7].size[8] = new BoltSize("5/8", "0.625", "0.05556", "0.5889", "0.55684", "0.9375");
		type[7].size[9] = new BoltSize("3/4", "0.75", "0.0625", "0.7094", "0.67332", "1.125");
		type[7].size[10] = new BoltSize("7/8", "0.875", "0.07143", "0.8286", "0.78736", "1.3125");
		type[7].size[11] = new BoltSize("1", "1", "0.08333", "0.9459", "0.89776", "1.5");
		type[7].size[12] = new BoltSize("1 1/8", "1.125", "0.08333", "1.0709", "1.02276", "1.6875");
		type[7].size[13] = new BoltSize("1 1/4", "1.25", "0.08333", "1.1959", "1.14776", "1.875");
		type[7].size[14] = new BoltSize("1 3/8", "1.375", "0.08333", "1.3209", "1.27276", "2.0625");
		type[7].size[15] = new BoltSize("1 1/2", "1.5", "0.08333", "1.4459", "1.39776", "2.25");

		// Mach. Screw also gets grade ASTM and has only six rows. "10/32" and "10/24" share
		// nom_dia 0.190 but differ in pitch, pitch_dia, root_dia and hex.
		type[8] = new BoltType("Mach. Screw", ASTM, null);
		type[8].size = new BoltSize[6];

		type[8].size[0] = new BoltSize("2/56", "0.0860", "0.017857", "0.0744", "0.0648", "0.187");
		type[8].size[1] = new BoltSize("4/40", "0.112", "0.025", "0.0958", "0.0813", "0.187");
		type[8].size[2] = new BoltSize("6/32", "0.138", "0.03125", "0.1177", "0.0997", "0.25");
		type[8].size[3] = new BoltSize("8/32", "0.164", "0.03125", "0.1437", "0.1257", "0.312");
		type[8].size[4] = new BoltSize("10/32", "0.190", "0.03125", "0.1697", "0.1517", "0.375");
		// Filling index 5 completes the six-slot array, which leaves every slot of type and of
		// each size array non-null.
		type[8].size[5] = new BoltSize("10/24", "0.190", "0.04167", "0.1629", "0.1389", "0.312");
	}
}
