package com.daltadex.teams.security
