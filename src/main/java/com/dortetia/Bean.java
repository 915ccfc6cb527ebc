/*
 * Holds sixteen indexed string slots that Pullxml fills; an index outside 0 to 15 throws, and
 * toString joins slots 0 to 3 with colons.
 */
package com.dortetia;

public class Bean {

	private String[] str_Bean = new String[16];

	public String getstr_Bean(int x) {
		return str_Bean[x];
	}

	public void setstr_Bean(String s_name, int x) {
		str_Bean[x] = s_name;
	}

	@Override
	public String toString() {
		return str_Bean[0] + ":" + str_Bean[1] + ":" + str_Bean[2] + ":" + str_Bean[3];
	}

}
