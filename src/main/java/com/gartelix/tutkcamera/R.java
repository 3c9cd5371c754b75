package com.gartelix.tutkcamera;

public final class R{

	private R() {
	
	}
}
