package com.fenvorix.specialforce.uni;

public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE = "com.fenvorix.specialforce.uni.permission.C2D_MESSAGE";
	}
}
