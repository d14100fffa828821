/*
 * Wraps a single Pregnant entry, which is null until setPregnant is called. Pregnant is a static
 * nested class, so it can be created without a PregnantInfo instance.
 */
package com.misarix.sy.pojo.bean;

public class PregnantInfo {
	private Pregnant pregnant;
	public void setPregnant(Pregnant pregnant){
		this.pregnant = pregnant;
	}
	public Pregnant getPregnant(){
		return pregnant;
	}
	public static class Pregnant {
		/**
		 * childBirth : 末次月经[20160202]
		 * id : 1
		 */

		private String childBirth;
		private int id;

		public String getChildBirth() {
			return childBirth;
		}

		public void setChildBirth(String childBirth) {
			this.childBirth = childBirth;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}
	}
}
