package com.obmetra.main.scene;

/**
 * The texts of one list row. TagActivity fills the first two and marks a used row with "set" in
 * the third.
 */
public class StringDesc {
	public String desc01;
	public String desc02;
	public String desc03;

	public StringDesc(String desc01, String desc02, String desc03, String desc04, String desc05) {
		this.desc01 = desc01;
		this.desc02 = desc02;
		this.desc03 = desc03;
	}
}
