/*
 * Checks that the bundled offline list has ten addons and page number 0, with ids in a fixed
 * order.
 */
package com.belvarel.maps.Helpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.belvarel.maps.Models.ListItem;
import com.belvarel.maps.Models.PaginatedResponse;

import org.junit.Test;

public class InitialContentTest
{
	@Test
	public void initGivesTheTenOfflineAddonsInOrder()
	{
		PaginatedResponse<ListItem.Addon> content = InitialContent.init();

		assertEquals(10, content.total);
		assertEquals(0, content.current_page);
		// Ids are compared as an array, so order matters as well as membership.
		assertArrayEquals(new int[]{1294, 320, 1736, 1549, 566, 676, 1035, 793, 1162, 2935},
				content.data.stream().mapToInt(addon -> addon.id).toArray());
	}
}
