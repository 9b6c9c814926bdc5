/*
 * One page of items, with the overall item count and page number.
 */
package com.belvarel.maps.Models;

import java.util.ArrayList;

public class PaginatedResponse<T>
{
	public int total;
	public int current_page;
	public ArrayList<T> data;
}
