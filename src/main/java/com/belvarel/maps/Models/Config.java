package com.belvarel.maps.Models;

import java.util.HashMap;

// The server's config: plain key/value pairs.
public class Config extends HashMap<String, String>
{
}
