/*
 * Response body holding a single page of items in addons.
 */
package com.belvarel.maps.Models;

public class InitialRequest<T>
{
	public PaginatedResponse<T> addons;
}
